/*
 * Computes how far the scroll position must move and passes that float to t0: with no items the
 * target is pixel 0, otherwise the dp offset converted to whole pixels. For example, offset 120
 * with no items gives -120.
 */
package app.ui.screens

import androidx.datastore.preferences.protobuf.t0
import kotlinx.coroutines.CoroutineScope
import runtime.ReadableState
import scrolling.ScrollPosition
import units.DpValue
import units.PixelDensity

class ScrollToItemSuspend(
    val items: List<*>,
    val scrollState: ScrollPosition,
    val density: PixelDensity,
    val offsetState: ReadableState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (this.items.isEmpty()) {
            scrollState.t0((0 - scrollState.offset.current()).toFloat())
        } else {
            // The pixel value is truncated toward zero before the current offset is subtracted.
            val px = density.toPx((offsetState.value as DpValue).value).toInt()
            scrollState.t0((px - scrollState.offset.current()).toFloat())
        }
    }
}
