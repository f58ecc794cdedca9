// Stand-in for an R8 host class under the obfuscated name K4.a_2: HorizontalPager (i), a content surface (m) and Modifier.border (q), handed on to the Compose stand-in.
package K4

import androidx.compose.foundation.border
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.materialNode
import androidx.compose.material3.slot
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** HorizontalPager(state, modifier, ..., pageContent) as decompiled code calls it: pageContent takes (scope, page, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
                     pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
                     key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any,
                     composer: Any?, changed: Int, changed1: Int, default: Int) {
        androidx.compose.foundation.pager.HorizontalPager(state, modifier ?: Modifier) { page ->
            if (pageContent is ComposableLambda) pageContent.call(this, page, currentComposer, 0)
            else (pageContent as (Any?, Any?, Any?, Any?) -> Any?)(this, page, currentComposer, 0)
        }
    }

    /** A surface of [modifier] around [content] ([elevation] is not drawn). */
    @JvmStatic fun m(modifier: Any?, elevation: Float, content: Any?, composer: Any?, changed: Int, default: Int) {
        materialNode("surface", modifier, content = slot(content))
    }

    /** Modifier.border(width, color, shape). */
    @JvmStatic fun q(modifier: Modifier, width: Float, color: Any, shape: Shape): Modifier =
        modifier.border(L1.e_2(width), if (color is Long) X0.w_2(color) else color as X0.w_2, shape)
}
