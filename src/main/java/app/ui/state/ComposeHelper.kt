package app.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.Loan

/** Composables of the loan lists that R8 gathered under this name. */
object ComposeHelper {
    /**
     * A loan's row in a book list (BookItemContent2): its title; a tap hands [loan] to [onBookClick], the read
     * button to [onBookAction] and, when [showDetails], the details icon to [onDetailsClick];
     * the renew button hands it to [onRenewClick] (with the loans it is among) and return to [onReturnClick].
     * [selected] marks the row. The other values ([downloaded], the loans and history by id, the country's options, lix) shape
     * nothing that the renderer shows.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoanBookItem(
        loans: Map<String, Loan>, loan: Loan, history: Map<String, HistoryBook>, onBookClick: (BaseBook) -> Unit,
        onBookAction: (BaseBook) -> Unit, selected: Boolean, downloaded: Boolean, modifier: androidx.compose.ui.Modifier?,
        onDetailsClick: (BaseBook) -> Unit, showDetails: Boolean, onRenewClick: (Any?, Any?) -> Unit, onReturnClick: (Any?, Any?) -> Unit,
        options: app.firebase.FirebaseProject, showLix: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composerEmitNode(composer, "column", modifier, "onClick" to { onBookClick(loan) }, "selected" to selected,
            "testTag" to loan.materialId) {
            composerEmitNode(composer, "text", null, "text" to loan.title)
            composerEmitNode(composer, "button", null, "text" to com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.general_read, composer),
                "onClick" to { onBookAction(loan) })
            if (showDetails) composerEmitNode(composer, "icon", null, "contentDescription" to loan.title, "onClick" to { onDetailsClick(loan) })
            composerEmitNode(composer, "button", null, "text" to com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.general_renew_loan, composer),
                "onClick" to { onRenewClick(loan, loans) })
            composerEmitNode(composer, "button", null, "text" to com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.general_return_book, composer),
                "onClick" to { onReturnClick(loan, loans) })
        }
    }
}
