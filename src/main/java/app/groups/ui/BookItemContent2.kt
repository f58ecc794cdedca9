/*
 * Renders one row of a lazy list by reading the item at the row index and passing its fields to
 * LibraryBookItem. caseIndex chooses how that item is read: 0 treats it as a BookcaseBook, and any
 * other value treats it as an OpenedBookData. The composer records which arguments changed and
 * skips the row when none did. Click lambdas bound to the item are kept in remembered slots and
 * rebuilt only when the callback or the item changes. Each replace group is closed in the reverse
 * order it was opened.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.screens.BookAction
import app.ui.screens2.LibraryBookItem
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.OpenedBookData
import kotlin.jvm.functions.Function4

/**
 * items must hold only the type that caseIndex selects, because a wrong type fails the cast with
 * ClassCastException and an index past the end throws.
 */
class BookItemContent2(
    val items: List<Any>,
    val onPrimaryClick: (Any) -> Unit,
    val onSecondaryClick: (Any) -> Unit,
    val caseIndex: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The unchecked casts turn the remembered Any values back into the lambda types that were
     * stored in them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        when (this.caseIndex) {
            0 -> {
                var dirty = p4
                // When the caller left these bits of p4 at zero, dirty records 4 if the composer
                // sees p1 as changed and 2 if not. The 0x30 check does the same for the index,
                // using 32 and 16.
                if ((p4 and 6) == 0) {
                    dirty = (if (p3.changed(p1)) 4 else 2) or p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(p2)) 32 else 16)
                }
                // The row is skipped only when both arguments were unchanged, bit 0x80 is set and
                // bit 1 is clear. For example, p4 = 0x80 with neither argument changed gives 0x80
                // | 2 | 16 = 146.
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    val book = items[p2] as BookcaseBook
                    // This group stays open until after LibraryBookItem, so the two remembered
                    // slots below are nested inside it.
                    p3.startReplaceGroup(84691518)
                    val materialId = book.materialId
                    val title = book.title
                    val type: BookType = book.type
                    p3.startReplaceGroup(695474902)
                    val onPrimaryClick = this.onPrimaryClick
                    // Unlike ||, or evaluates both changed calls, so the composer's stored
                    // comparisons stay in step on every pass. changedInstance compares the book by
                    // identity, so a new but equal book still rebuilds the lambda.
                    val primaryChanged = p3.changed(onPrimaryClick) or p3.changedInstance(book)
                    var primaryLambda = p3.rememberedValue()
                    // Composer.Empty is what rememberedValue returns before anything has been
                    // stored, so the first composition always builds the lambda.
                    if (primaryChanged || primaryLambda === Composer.Empty) {
                        primaryLambda = { _: Any? -> onPrimaryClick(book) }
                        p3.updateRememberedValue(primaryLambda)
                    }
                    p3.endReplaceGroup()
                    p3.startReplaceGroup(695477272)
                    val onSecondaryClick = this.onSecondaryClick
                    val secondaryChanged = p3.changed(onSecondaryClick) or p3.changedInstance(book)
                    var secondaryLambda = p3.rememberedValue()
                    if (secondaryChanged || secondaryLambda === Composer.Empty) {
                        secondaryLambda = { _: Any? -> onSecondaryClick(book) }
                        p3.updateRememberedValue(secondaryLambda)
                    }
                    p3.endReplaceGroup()
                    // Trailing ints are the Compose change flags and default-parameter masks
                    LibraryBookItem(
                        null, materialId, title, type, 0.0f, null, null, null,
                        primaryLambda as (Any?) -> Unit, secondaryLambda as (Any?) -> Unit,
                        null, null, false, false, null, 0.0f, null, null, false, false, null, false,
                        null, null, null, null, false, null, null, null, false, null, false, false,
                        p3, 0, 0, 0, 0, 2147482865, 7
                    )
                    p3.endReplaceGroup()
                }
            }
            else -> {
                var dirty = p4
                if ((p4 and 6) == 0) {
                    dirty = (if (p3.changed(p1)) 4 else 2) or p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(p2)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    // In this branch only the secondary click is wrapped to pass the item, while
                    // onPrimaryClick is passed on as is and receives whatever LibraryBookItem
                    // calls it with.
                    val data = items[p2] as OpenedBookData
                    p3.startReplaceGroup(-1018661392)
                    val bookId = data.bookId
                    val title = data.title
                    val type: BookType = data.type
                    p3.startReplaceGroup(-32845377)
                    val dataChanged = p3.changedInstance(data)
                    val onSecondaryClick = this.onSecondaryClick
                    val secondaryChanged = dataChanged or p3.changed(onSecondaryClick)
                    var secondaryLambda = p3.rememberedValue()
                    if (secondaryChanged || secondaryLambda === Composer.Empty) {
                        secondaryLambda = { _: Any? -> onSecondaryClick(data) }
                        p3.updateRememberedValue(secondaryLambda)
                    }
                    p3.endReplaceGroup()
                    // The count is passed as text; for example, 3 becomes "3".
                    val openedCount = data.openedCount.toString()
                    val openedCountContent = GroupsUiComposables.openedCountContent
                    val bookAction = BookAction.Download
                    // Trailing ints are the Compose change flags and default-parameter masks
                    LibraryBookItem(
                        null, bookId, title, type, 0.0f, null, null, null,
                        this.onPrimaryClick, secondaryLambda as (Any?) -> Unit,
                        openedCount, openedCountContent, false, false, null, 0.0f, "", bookAction, false, false,
                        null, false, null, null, null, null, false, null, null, null, false, null, false, false,
                        p3, 24576, 115019184, 0, 0, 2146975969, 7
                    )
                    p3.endReplaceGroup()
                }
            }
        }
    }
}
