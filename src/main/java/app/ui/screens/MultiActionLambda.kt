package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.state.BookDataStore
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two of an R8-merged class's lambdas. The paper-book screen's sheet action (evmeRiaScreenContent's kind 3, the only
 * kind any caller builds): invoke() opens the bottom sheet of [store] in [scope]. And the audiobook player's
 * bookmarks sheet list (app.audiobook.ui.DownloadStatusContent2): invoke(list) adds one row per bookmark, drawn as
 * the chapters sheet's rows are (MultiLambda kind 2): a tap hands the bookmark to onSelect and hides the sheet. Its
 * other two callbacks take values that no caller shows (nothing builds the player body that hands them); they stay unrun.
 */
class MultiActionLambda : () -> Unit, (LazyListScope) -> Unit {
    private val scope: CoroutineScope
    private val store: BookDataStore?
    private val kind: Int
    private val bookmarks: List<Any?>
    private val onSelect: ((Any?) -> Unit)?
    private val sheet: ContextRef?

    constructor(scope: CoroutineScope, store: BookDataStore, kind: Int) {
        this.scope = scope
        this.store = store
        this.kind = kind
        bookmarks = emptyList()
        onSelect = null
        sheet = null
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(
        bookmarks: List<Any?>, onEdit: (Any?, Any?) -> Unit, onPlay: (Any?) -> Unit, scope: CoroutineScope,
        onSelect: (Any?) -> Unit, sheet: ContextRef,
    ) {
        this.scope = scope
        this.store = null
        this.kind = -1
        this.bookmarks = bookmarks
        this.onSelect = onSelect
        this.sheet = sheet
    }

    override fun invoke() {
        val store = store ?: return
        scope.launch { store.state.show() }
    }

    override fun invoke(list: LazyListScope) {
        val onSelect = onSelect ?: return
        val sheet = sheet as B0.h2_2
        list.items(bookmarks) { bookmark -> PlayerListItem(bookmark, scope, onSelect, sheet) }
    }
}
