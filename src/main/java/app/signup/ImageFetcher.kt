package app.signup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.BackgroundShelfItem

/**
 * The sign-up pages' background as its restart lambdas (FrameContent, ImageRenderer, ListContent, ToggleContent)
 * call it: banners and shelves of decorative shapes (BackgroundShelfItem). The shapes carry no text and the stand-in
 * renderer draws no shapes, so each part is only the box or spacer that it lays out.
 */
object ImageFetcher {
    /** The background frame behind the pager ([pagerState]): a box of [width] x [height] dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun drawFrame(modifier: Q0.p_2, pagerState: s0.d_2, width: Float, height: Float, composer: D0.o, changed: Int) {
        Box(modifier.size(width.dp, height.dp))
    }

    /** One banner of [item], its height scaled by [scale]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun render(modifier: app.compose.ui.Modifier, item: BackgroundShelfItem, scale: Float, composer: app.compose.runtime.Composer, changed: Int) {
        Box(modifier.height((item.bannerHeight * scale).dp))
    }

    /** A column of [width] dp of the banners in [items] (BackgroundShelfItems, or pairs that hold one first). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun drawItemList(width: Float, items: List<*>, height: Float, composer: D0.o, changed: Int) {
        Column(Modifier.size(width.dp, height.dp)) {
            items.forEach { entry ->
                val item = entry as? BackgroundShelfItem ?: (entry as? Pair<*, *>)?.first as? BackgroundShelfItem
                if (item != null) Box(Modifier.height(item.bannerHeight.dp))
            }
        }
    }

    /** A row's worth of background, [size] dp high. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun drawSizeRow(size: Float, composer: D0.o, changed: Int) {
        Box(Modifier.height(size.dp))
    }

    /** A gap of [size] dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun drawSpacer(size: Float, composer: D0.o, changed: Int) {
        Spacer(Modifier.height(size.dp))
    }
}
