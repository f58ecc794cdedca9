package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.BookType

/** A book's cover: the image at [coverUrl] of [id], described by [title]. Sizes, shape and border are layout only. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MaterialSection(
    modifier: Modifier, id: String, title: String, booktype: BookType, coverHeight: Float, imageHeight: Int,
    shape: Shape, coverUrl: (String) -> String?, showBorder: Boolean,
) {
    Image(rememberAsyncImagePainter(coverUrl(id)), title, modifier)
}
