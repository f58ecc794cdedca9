package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** StripContent's fixed items. */
object StripItems {
    /** The strip's leading item: nothing of it is shown by any caller, so an empty spacer ahead of the entries. */
    val leading: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }
}

/** A tag that StripContent hands on to each of its items; nothing reads a member of it. */
class StripTag<T>

/**
 * One entry of a horizontal strip (StripContent): [item] in a column [itemWidth] wide, its header, content and footer
 * drawn by [headerContent], [itemContent] and [footerContent] in that order, [itemSpacing] after it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun <T> StripItem(item: T, items: List<T>, tags: List<StripTag<T>>, itemWidth: Float, itemSpacing: Float, itemContent: (T) -> Unit,
                  headerContent: (T) -> Unit, footerContent: (T) -> Unit) {
    Column(Modifier.width(itemWidth.dp)) {
        headerContent(item)
        itemContent(item)
        footerContent(item)
    }
    Spacer(Modifier.width(itemSpacing.dp))
}
