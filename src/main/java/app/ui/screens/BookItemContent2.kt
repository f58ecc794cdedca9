/*
 * Renders one row of a lazy book list: the item at the given index is read from books, and a null
 * item emits nothing. Otherwise a single row node is opened and filled with one of three item
 * composables, picked by the book's runtime type in the order loan, history entry, anything else.
 * Shared state objects supply loans, history, the downloaded and selected flags and the reading
 * profile. Constructor callbacks are passed straight through, except that the history branch wraps
 * onMaterialClick in a remembered action.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.firebase.FirebaseProject
import app.sync2.BookCollection
import app.ui.screens2.ScreenHelpers
import app.ui.state.ComposeHelper
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.PreviewBook

class BookItemContent2(
    val books: BookCollection,
    val onBookClick: (BaseBook) -> Unit,
    val onBookAction: (BaseBook) -> Unit,
    val onDetailsClick: (BaseBook) -> Unit,
    val onRenewClick: (Any?, Any?) -> Unit,
    val onSecondaryAction: (Any?, Any?) -> Unit,
    val resources: FirebaseProject,
    val showLix: Boolean,
    val readingProfileState: State<BaseProfile?>?,
    val onHistoryClick: (BaseBook) -> Unit,
    val onMaterialClick: (BaseBook) -> Unit,
    val showCollectionVolume: Boolean,
    val onLoanAction: (BaseBook) -> Unit,
    val loansState: MutableState<Map<String, Loan>>,
    val historyState: MutableState<Map<String, HistoryBook>>,
    val downloadedState: State<Boolean>,
    val selectedState: MutableState<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When bits 0x30 of changed are clear, the caller gave no verdict on index, so the
        // composer is asked: 32 means the index differs from last time and 16 means it is the
        // same. Otherwise changed is used as given.
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Nothing to redraw when the index is unchanged and the composer allows skipping
        if ((dirty and 0x91) == 144 && composer.skipping) {
            // Skipping needs bit 128 already set in changed, bit 16 set and the 1 bit clear. For
            // example, changed 128 with an unchanged index gives dirty 144 and skips, while
            // changed 0 gives 16 or 32 and always composes.
            composer.skipToGroupEnd()
        } else {
            // The item is cast to BaseBook?, and a null item falls past the check below, so no
            // node is emitted.
            val book = books.get(index) as BaseBook?
            val durationSeconds = when (book) {
                is MyListBook -> book.durationSeconds
                is Book -> book.durationSeconds
                is PreviewBook -> book.durationSeconds
                else -> null
            }
            // As with durationSeconds above, the first matching type wins: MyListBook is tested
            // before Book and PreviewBook, and any other type yields null.
            val collectionVolumeNumber = when (book) {
                is MyListBook -> (book as PreviewBook).collectionVolumeNumber
                is Book -> book.collectionVolumeNumber
                is PreviewBook -> book.collectionVolumeNumber
                else -> null
            }
            if (book != null) {
                // Row container node holding the item
                val rowModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // A reusable node is created on first insertion and reused afterwards; the endNode
                // at the end of this block must close it in every branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered copy, which saves a node update on stable recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // Loan is tested before HistoryBook, so a book that is both is shown as a loan.
                // Each branch has its own replace-group key, so a type change replaces the earlier
                // content instead of reusing it.
                if (book is Loan) {
                    composer.startReplaceGroup(1563106757)
                    // Reading the state values here subscribes this row, so a change to loans,
                    // history, downloads or selection recomposes it.
                    val loans = loansState.value
                    val loan = book
                    val history = historyState.value
                    val downloaded = downloadedState.value
                    val selected = selectedState.value
                    ComposeHelper.LoanBookItem(loans, loan, history, onBookClick, onBookAction, selected, downloaded, null, onDetailsClick, false, onRenewClick, onSecondaryAction, resources, showLix, composer, 0, 0, 640)
                    composer.endReplaceGroup()
                } else if (book is HistoryBook) {
                    composer.startReplaceGroup(1563968402)
                    val materialId = book.materialId
                    val title = book.title
                    val type = book.type
                    val wordCount = book.wordCount
                    val readingVelocity = readingProfileState?.value?.readingVelocity
                    val selected = selectedState.value
                    val lix = if (showLix) book.lix else null
                    val addedText = androidx.datastore.preferences.protobuf.k0_2.a0(book.added.toDate(), composer)
                    composer.startReplaceGroup(-1612095689)
                    // The click action is rebuilt only when onMaterialClick changes or a different
                    // book instance arrives; otherwise the remembered instance is reused.
                    // Composer.Empty on first composition also forces it to be built.
                    val invalid = composer.changed(onMaterialClick) or composer.changedInstance(book)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction == Composer.Empty) {
                        clickAction = BookClickAction(onMaterialClick, book, 0)
                        composer.updateRememberedValue(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickAction as (BaseBook) -> Unit
                    composer.endReplaceGroup()
                    // History entries pass materialId rather than id, the converted added date,
                    // and the remembered click action in the slot where other books receive
                    // onLoanAction.
                    ScreenHelpers.BookListItem(null, materialId, title, type, 0.0f, wordCount, durationSeconds, readingVelocity, onBookClick, onHistoryClick, addedText, null, false, false, null, 0.0f, null, null, false, selected, onClick, false, null, null, null, null, false, null, lix, null, showCollectionVolume, collectionVolumeNumber, false, false, composer, 0, 0, 0, 0, 803731473, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1612079536)
                    val id = book.id
                    val title = book.title
                    val type = book.type
                    val wordCount = book.wordCount
                    val readingVelocity = readingProfileState?.value?.readingVelocity
                    val selected = selectedState.value
                    val lix = if (showLix) book.lix else null
                    // Other books pass their own id and no added text, and they hand onLoanAction
                    // over directly without remembering it.
                    ScreenHelpers.BookListItem(null, id, title, type, 0.0f, wordCount, durationSeconds, readingVelocity, onBookClick, onHistoryClick, null, null, false, false, null, 0.0f, null, null, false, selected, onLoanAction, false, null, null, null, null, false, null, lix, null, showCollectionVolume, collectionVolumeNumber, false, false, composer, 0, 0, 0, 0, 803732497, 6)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
        }
    }
}
