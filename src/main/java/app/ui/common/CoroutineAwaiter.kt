package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.LibraryCard
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst

object CoroutineAwaiter {
    /** One library card to pick: its library's name and card number; a click hands the card to [onClick]. */
    @JvmStatic
    fun LibraryCardItem(card: LibraryCard, selected: Boolean, onClick: Function1<Any?, Any?>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null, "onClick" to { onClick(card) }, "selected" to selected) {
            composerEmitNode(composer, "text", null, "text" to card.libraryName)
            composerEmitNode(composer, "text", null, "text" to card.cardNumber)
        }
    }

    /**
     * A navigation item of the book with its bookmarks: the item's name (a click hands it to
     * [expandItem]) and, while expanded, one row per bookmark (a click hands item and bookmark to
     * [selectItem]). [itemStyle] 0 is a top-level item, 1 and 2 nested ones.
     */
    @JvmStatic
    @Composable
    fun NavigationItemRow(
        item: com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData,
        isExpand: Boolean,
        bookmarks: List<com.dorbelia.core.models.BookmarkV2>,
        expandItem: (com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData) -> Unit,
        selectItem: (Any?, Any?) -> Unit,
        itemStyle: Int,
        composer: androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer,
    ) {
        composerEmitNode(composer, "column", null, "level" to itemStyle) {
            composerEmitNode(composer, "row", null, "onClick" to { expandItem(item) }, "selected" to isExpand) {
                composerEmitNode(composer, "text", null, "text" to item.name)
                composerEmitNode(composer, "text", null, "text" to bookmarks.size.toString())
            }
            if (isExpand) {
                for (bookmark in bookmarks) {
                    composerEmitNode(composer, "row", null, "onClick" to { selectItem(item, bookmark) }) {
                        composerEmitNode(composer, "text", null, "text" to bookmark.text)
                    }
                }
            }
        }
    }

    /** Suspends until the single succeeds, giving its value, or throws its error. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun await(single: SingleSource<*>): Any? = (single as SingleSource<Any>).await()

    /** Suspends until the stream gives its first item (LoadProfileCoroutine's profile), or throws its error. */
    suspend fun <T : Any> await(source: Observable<T>): T = source.awaitFirst()

    /** Subscribes to the source: each item goes to [onNext], an error to [onError]. */
    @JvmStatic
    fun subscribe(source: Observable<*>, onError: (Any?) -> Any?, onNext: (Any?) -> Any?): Disposable =
        source.subscribe({ onNext(it) }, { onError(it) })

    /**
     * A list section: [header] (composable content), then the [items] one row each, those in
     * [selected] marked; a click hands the item to [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ListSection(items: List<*>, selected: List<*>, onClick: Function1<Any?, Any?>, header: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        androidx.compose.runtime.emitNode("column", null) {
            header(androidx.compose.runtime.currentComposer, 0)
            for (item in items) {
                androidx.compose.runtime.emitNode("row", null, "onClick" to { onClick(item) }, "selected" to (item in selected)) {
                    androidx.compose.runtime.emitNode("text", null, "text" to item.toString())
                }
            }
        }
    }

    /** The [items] one row each, those in [selected] marked; a click hands the item to [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilteredList(modifier: androidx.compose.ui.Modifier, items: List<*>, onClick: Function1<Any?, Any?>, selected: List<*>, composer: Any?, changed: Int) {
        androidx.compose.runtime.emitNode("lazy", modifier) {
            for (item in items) {
                androidx.compose.runtime.emitNode("row", null, "onClick" to { onClick(item) }, "selected" to (item in selected)) {
                    androidx.compose.runtime.emitNode("text", null, "text" to item.toString())
                }
            }
        }
    }

    /**
     * A contents entry: the item's name (a click hands the item to [onClick]; the toggle hands it to [onToggle]) and,
     * while [expanded], its [children] through [content] (called with the composer and [flags]).
     */
    @JvmStatic
    fun drawNavigationItem(
        item: com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData, expanded: Boolean, onClick: (Any?) -> Any?,
        children: List<*>, onToggle: (Any?) -> Any?, content: (Any?, Any?) -> Any?, flags: Int, composer: D0.o, changed: Int, changedMask: Int,
    ) {
        composerEmitNode(composer, "column", null) {
            composerEmitNode(composer, "row", null, "onClick" to { onClick(item) }, "selected" to expanded) {
                composerEmitNode(composer, "text", null, "text" to item.name)
                if (children.isNotEmpty()) composerEmitNode(composer, "button", null, "onClick" to { onToggle(item) }, "text" to if (expanded) "-" else "+")
            }
            if (expanded) content(composer, flags)
        }
    }

    /** The contents list: one row per item of [items] (a click hands it to [onItemClick]), [selectedItem] marked; [title] above. */
    @JvmStatic
    fun drawNavigationList(
        items: List<*>, onItemClick: (Any?) -> Any?, selectedItem: com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData?,
        expanded: Boolean, flags: Int, title: y1.e_2, composer: D0.o,
    ) {
        composerEmitNode(composer, "lazy", null, "expanded" to expanded) {
            composerEmitNode(composer, "text", null, "text" to title.toString())
            for (item in items.filterIsInstance<com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData>()) {
                composerEmitNode(composer, "row", null, "onClick" to { onItemClick(item) }, "selected" to (item == selectedItem)) {
                    composerEmitNode(composer, "text", null, "text" to item.name)
                }
            }
        }
    }
    /**
     * A paged list's frame (PagedListLambda restarts it): a click on it runs [onClick] while [enabled]; while
     * [loading] a loading line, when [showEmpty] the [emptyText], and while [hasMore] a button that asks
     * [onLoadMore] for the next page from the position [listState] holds. Colour, spacing and sizes are layout only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PagedList(
        enabled: Boolean, modifier: androidx.compose.ui.Modifier, color: Long, onClick: Function0<*>, onLoadMore: Function1<Any?, Any?>,
        listState: D0.a0_2, spacing: Float, showEmpty: Boolean, padding: L1.e_2, loading: Boolean, emptyText: String, hasMore: Boolean,
        flags: Int, flags2: Int, composer: D0.o, changed: Int, changed2: Int,
    ) {
        composerEmitNode(composer, "column", modifier, "onClick" to { if (enabled) onClick() }, "enabled" to enabled) {
            if (loading) composerEmitNode(composer, "text", null, "text" to "Loading")
            if (showEmpty) composerEmitNode(composer, "text", null, "text" to emptyText)
            if (hasMore) composerEmitNode(composer, "button", null, "text" to "More", "onClick" to { onLoadMore(listState.value) })
        }
    }

    /**
     * A group in a list ([kind]: the group search or a bookcase): [title] (the group's name when null) and,
     * with [showBadge], its [count]; a click hands the [group] to [onClick] while [enabled], the second
     * button to [onLongClick]; a divider follows with [showDivider].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    fun GroupListItem(
        modifier: androidx.compose.ui.Modifier?, title: String?, kind: app.ui.screens.ShelfKind?, enabled: Boolean,
        onClick: Function1<*, *>, group: com.dorbelia.core.models.Group, showBadge: Boolean, showDivider: Boolean,
        expanded: Boolean, count: Int, onLongClick: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.TextButton(onClick = { (onClick as (Any?) -> Any?)(group) }, enabled = enabled) {
                androidx.compose.material3.Text(title ?: group.name)
            }
            if (showBadge) androidx.compose.material3.Text(count.toString())
            if (expanded) group.description?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material3.TextButton(onClick = { (onLongClick as (Any?) -> Any?)(group) }) {
                androidx.compose.material3.Text(group.organization)
            }
            if (showDivider) androidx.compose.material3.HorizontalDivider()
        }
    }

    /** The row form of [GroupListItem] (GroupListItemLambda's other kind): the same values, drawn alike. */
    @JvmStatic
    @Composable
    fun GroupListRow(
        modifier: androidx.compose.ui.Modifier?, title: String?, kind: app.ui.screens.ShelfKind?, enabled: Boolean,
        onClick: Function1<*, *>, group: com.dorbelia.core.models.Group, showBadge: Boolean, showDivider: Boolean,
        expanded: Boolean, count: Int, onLongClick: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = GroupListItem(modifier, title, kind, enabled, onClick, group, showBadge, showDivider, expanded, count, onLongClick, composer, changed, changed1, defaults)

    /** A user's actions (app.ui.screens.ComposableActionWrapper's default kind): the [user]'s name and e-mail, two buttons. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun UserActions(user: com.dorbelia.core.models.User?, first: Function0<*>, second: Function0<*>, enabled: Boolean,
                    composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (user != null) { androidx.compose.material3.Text(user.displayName); androidx.compose.material3.Text(user.email) }
            androidx.compose.material3.TextButton({ first() }, enabled = enabled) { androidx.compose.material3.Text("1") }
            androidx.compose.material3.TextButton({ second() }, enabled = enabled) { androidx.compose.material3.Text("2") }
        }
    }
}
