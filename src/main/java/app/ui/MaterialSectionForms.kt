package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A titled list of [items] in the form app.groups.ui.BookProfileContent calls it: [title], each item drawn by
 * [itemContent] (a tap hands it to [onItemClick]), and a button for more that hands [title] to [onLoadMore]. The insets
 * and the divider only style it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MaterialSection(modifier: Modifier, title: String, onItemClick: (Any) -> Unit, onLoadMore: (Any) -> Unit, itemContent: (Any) -> Unit,
                    startInset: Float, endInset: Float, showDivider: Boolean, items: List<Any>) {
    Column(modifier) {
        Text(title)
        items.forEach { item -> Column(Modifier.clickable { onItemClick(item) }) { itemContent(item) } }
        TextButton({ onLoadMore(title) }) { Text("…") }
    }
}
