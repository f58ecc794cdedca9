@file:JvmName("BookCoverKt")

package app.bookshelf.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.BookType

/**
 * A book's cover as the shelf cards draw it (no picture to load here): a [width] by [height] dp box with the
 * [title], [author] and the [type]; a click hands the title to [onClick] unless [disabled].
 * The other values only style the cover in the app.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun BookCover(
    modifier: Modifier?, title: String, author: String?, type: BookType, progress: Float, width: Float, height: Float,
    shape: Any?, onClick: (Any?) -> Any?, disabled: Boolean, elevation: Float, badge: Any?, overlay: Any?,
    selected: Boolean, showType: Boolean, dimmed: Boolean, composer: Any?, changed: Int, changed1: Int, defaults: Int,
) {
    Column((modifier ?: Modifier).size(width.dp, height.dp).clickable(enabled = !disabled) { onClick(title) }) {
        Text(title)
        if (author != null) Text(author)
        Text(type.name)
    }
}

/** The cards' progress bar (app.ui.screens.BookProgressBar) as the decompiled cards call it, with composer and masks. */
@Suppress("UNUSED_PARAMETER")
fun BookProgressBar(modifier: Modifier, progress: Float, color: Any?, composer: Any?, changed: Int, defaults: Int) =
    app.ui.screens.BookProgressBar(modifier, progress)
