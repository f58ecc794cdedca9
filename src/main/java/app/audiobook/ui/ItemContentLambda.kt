/*
 * Renders one row of a lazy list for one of four item types, chosen by the integer kind set by
 * whichever public constructor was used. Every constructor stores its arguments in the same
 * untyped slots (state, secondary, callback, onClick and value), but each uses its own order.
 * invoke casts them back using that same order, so a constructor and its branch must be changed
 * together. For a given index, invoke reads items[index], builds remembered click actions and
 * emits one of four rows: an audio-bookmark row, a highlighted search result that can ask for more
 * results, a navigation item with its bookmarks, or an organization filter chip.
 */
package app.audiobook.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.datastore.preferences.protobuf.k0_2
import app.camera.facing.AppUtils
import app.reader.navigation.CoroutineAwaiter
import app.reader.ui.BookSearchLoader
import app.reader.ui.ReaderItemComparator
import app.reader.ui.ResetFlagJob
import app.signup.OrganizationLaunch
import app.ui.screens.ReaderActionLambda
import app.ui.state.ContextRef
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Organization
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import com.colibrio.readingsystem.base.SearchResultItem
import kotlinx.coroutines.CoroutineScope

// kind: 0 = audio bookmarks, 1 = search results,
// 2 = navigation items with their bookmarks, 3 = organizations
class ItemContentLambda private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val state: Any?,
    private val secondary: Any?,
    private val callback: Any?,
    private val onClick: Any?,
    private val value: Any?
) {

    /**
     * Kind 0 stores scope in state, player in secondary and the Function1 value as the seek
     * callback.
     */
    constructor(
        items: List<Any?>,
        callback: Function2<*, *, *>,
        onClick: Function1<*, *>,
        scope: CoroutineScope,
        value: Function1<*, *>,
        player: ContextRef
    ) : this(0, items, scope, player, callback, onClick, value)

    /**
     * Kind 1 stores the full results list in state, the loader in secondary, the preview map in
     * callback and the selection state in value.
     */
    constructor(
        items: List<Any?>,
        previewTexts: Map<*, *>,
        selectedItem: MutableState<*>,
        onClick: Function1<*, *>,
        results: List<Any?>,
        loader: BookSearchLoader
    ) : this(1, items, results, loader, previewTexts, onClick, selectedItem)

    /**
     * Kind 2 stores bookmarks in state, the full navigation list in secondary and the expanded ids
     * in value.
     */
    constructor(
        items: List<Any?>,
        expandedIds: List<Any?>,
        bookmarks: List<Any?>,
        onClick: Function1<*, *>,
        callback: Function2<*, *, *>,
        navigationItems: List<Any?>
    ) : this(2, items, bookmarks, navigationItems, callback, onClick, expandedIds)

    /**
     * Kind 3 stores scope in state, the nullable selected id in secondary and the label in value.
     */
    constructor(
        items: List<Any?>,
        scope: CoroutineScope,
        callback: Function2<*, *, *>,
        onClick: Function1<*, *>,
        label: String,
        selectedId: String?
    ) : this(3, items, scope, selectedId, callback, onClick, label)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any kind other than 0, 1 or 2 falls through to the organization branch.
        when (kind) {
            0 -> {
                val chapter = items[index] as AudioBookmark
                // This local shadows the LazyItemScope parameter, which this branch does not use.
                @Suppress("UNCHECKED_CAST")
                val scope = state as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val onBookmark = value as (Any?) -> Unit
                val player = secondary as ContextRef
                // It is keyed on the bookmark and the captured values, so each row keeps its own
                // seek action across recompositions.
                val onSeek = remember(scope, onBookmark, chapter, player) {
                    ChapterSeekAction(scope, onBookmark,
                        chapter, player, 0)
                }
                @Suppress("UNCHECKED_CAST")
                k0_2.c(
                    chapter,
                    callback as (Any?, Any?) -> Unit,
                    onClick as (Any?) -> Unit,
                    onSeek
                )
            }
            1 -> {
                val result = items[index] as SearchResultItem
                @Suppress("UNCHECKED_CAST")
                val previewTextMap = callback as Map<SearchResultItem, List<String>>
                // A missing map entry or an empty preview list yields an empty preview instead of
                // null.
                val previewText = previewTextMap[result]?.firstOrNull().orEmpty()

                // For example, textBefore "the ", matchingText "cat" and textAfter " sat" give
                // "the cat sat" with only "cat" in bold.
                val annotatedString = buildAnnotatedString {
                    append(result.textBefore)
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(result.matchingText)
                    }
                    append(result.textAfter)
                }

                @Suppress("UNCHECKED_CAST")
                val selectedItemState = value as MutableState<SearchResultItem?>

                // This local shadows the onClick property, so the stored callback is read through
                // this.onClick.
                val onClick = remember(selectedItemState, result, this.onClick) {
                    @Suppress("UNCHECKED_CAST")
                    ReaderActionLambda(result, this.onClick as (Any?) -> Unit, selectedItemState, 2)
                }

                // Reading selectedItemState.value here makes the row recompose whenever the
                // selection changes.
                AppUtils.SubtitleLabel(
                    previewText = previewText,
                    annotatedString = annotatedString,
                    onClick = onClick,
                    isSelected = selectedItemState.value == result
                )

                // Trigger loading when the second to last result is shown
                @Suppress("UNCHECKED_CAST")
                if (index == (state as List<SearchResultItem>).size - 2) {
                    // The index is compared with the full results list in state, not with items.
                    // With 10 results it fires at index 8, and with one result it never fires,
                    // because size - 2 is -1.
                    val loader = secondary as BookSearchLoader
                    val loadMore = remember(loader) { ResetFlagJob(loader) }
                    // The Unit key runs the load once while this row stays composed, not on every
                    // recomposition.
                    LaunchedEffect(Unit) {
                        loadMore()
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val item = items[index] as ReaderPublicationNavigationItemData
                @Suppress("UNCHECKED_CAST")
                val isExpanded = (value as List<Int>).contains(item.id)

                // Bookmarks are matched to this row when their sectionIndex equals the item id,
                // then ordered with ReaderItemComparator(1).
                @Suppress("UNCHECKED_CAST")
                val bookmarks = (state as List<BookmarkV2>)
                    .filter { it.sectionIndex == item.id }
                    .sortedWith(ReaderItemComparator(1))

                // An item with no bookmarks emits nothing, so its list slot stays empty.
                if (bookmarks.isNotEmpty()) {
                    // 0 = top level, 1 = not listed among its parent's children, 2 = nested child
                    @Suppress("UNCHECKED_CAST")
                    val depth = when {
                        // Depth 1 also covers the case where the parent id is absent from
                        // secondary, because the safe-call chain then ends in null.
                        item.parentId == null -> 0
                        (secondary as List<ReaderPublicationNavigationItemData>)
                            .find { it.id == item.parentId }
                            ?.children?.find { it.id == item.id } == null -> 1
                        else -> 2
                    }

                    @Suppress("UNCHECKED_CAST")
                    CoroutineAwaiter.NavigationItemRow(
                        item = item,
                        isExpand = isExpanded,
                        bookmarks = bookmarks,
                        expandItem = onClick as (ReaderPublicationNavigationItemData) -> Unit,
                        selectItem = callback as (Any?, Any?) -> Unit,
                        itemStyle = depth
                    )
                }
            }
            else -> {
                // The cast assumes the kind 3 constructor supplied a list of Organization values.
                val item = items[index] as Organization

                @Suppress("UNCHECKED_CAST")
                val scope = state as CoroutineScope
                val label = value as String

                // Every captured value is a key, so a changed label or callback rebuilds the
                // launch action.
                val onClick = remember(scope, callback, item, this.onClick, label) {
                    @Suppress("UNCHECKED_CAST")
                    OrganizationLaunch(scope,
                        callback as (Any?, Any?) -> Unit,
                        item,
                        this.onClick as (Any?) -> Unit, label)
                }

                // A null selected id is compared as an empty string, so with no selection a chip
                // is marked selected only if its id is empty.
                val isSelected = (secondary as String? ?: "") == item.id
                AppUtils.FilterChip(
                    onClick = onClick,
                    title = item.name,
                    isSelected = isSelected
                )
            }
        }
    }
}
