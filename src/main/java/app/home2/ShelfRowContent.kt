package app.home2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.firebase.FirebaseProject
import com.dorbelia.core.models.ICheckoutBook

/**
 * The reading-now row's items: one entry a loan, showing its title; a click opens the book
 * through onMaterialClick. Built by ReadingNowContent, whose argument order the constructor keeps;
 * the loan actions and states it hands in are the section's, not used by the items here.
 */
@Suppress("unused")
class ShelfRowContent(
    private val loans: List<*>,
    private val renewLoan: (Any?) -> Any?,
    private val getCoverUrl: (Any?) -> Any?,
    private val onMaterialClick: (Any?) -> Any?,
    private val showEditButton: Boolean,
    private val checkCanRenew: (Any?) -> Any?,
    private val showActions: Boolean,
    private val returnLoan: (Any?, Any?) -> Any?,
    private val options: FirebaseProject?,
    private val showDetails: Boolean,
    private val materialDownloadState: D0.h0_2,
    private val loanProgressState: D0.h0_2,
    private val editingState: D0.a0_2,
) : Function1<Any?, Any?> {
    /** The LazyRow content: [scope] is its LazyListScope. */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(loans) { loan ->
            val title = (loan as? ICheckoutBook)?.title ?: ""
            Text(title, Modifier.testTag("readingNowBook").clickable { onMaterialClick(loan) })
        }
        return Unit
    }
}
