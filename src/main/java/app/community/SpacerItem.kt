/*
 * Supplies fixed-size spacer entries for the community screen's lazy list. Five shared instances
 * sit in the companion, and invoke maps each instance's variant to a vertical or horizontal spacer
 * size.
 */
package app.community

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy list item content that shows a fixed-size spacer in the community screen.
 *
 * @param variant Selects the size of the spacer.
 */
internal class SpacerItem(private val variant: Int) : @Composable (LazyItemScope) -> Unit {
    /**
     * These instances hold nothing but their variant, so the same objects can be reused by every
     * list.
     */
    companion object {
        @JvmField val spacer30 = SpacerItem(0)
        @JvmField val spacer20 = SpacerItem(1)
        @JvmField val spacer24 = SpacerItem(2)
        @JvmField val spacer24Alt = SpacerItem(3)
        @JvmField val spacer100 = SpacerItem(4)
    }

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Variants 0, 1 and 4 set a height, while 2 and 3 both set a 24 dp width. Any value other
        // than 0 to 3 gives the 100 dp height.
        when (variant) {
            0 -> Spacer(Modifier.height(30.dp))
            1 -> Spacer(Modifier.height(20.dp))
            2 -> Spacer(Modifier.width(24.dp))
            3 -> Spacer(Modifier.width(24.dp))
            else -> Spacer(Modifier.height(100.dp))
        }
    }
}
