// Stand-in for Accompanist FlowRow under the renamed name flow.FlowLayout: the items in one row node (no wrapping maths).
package flow

import androidx.compose.material3.materialNode
import androidx.compose.material3.runSlot

object FlowLayout {
    /** FlowRow(modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing, lastLineMainAxisAlignment, content). */
    @JvmStatic fun flowRow(modifier: Any?, mainAxisSize: Any?, mainAxisAlignment: Any?, mainAxisSpacing: Float, crossAxisAlignment: Any?,
                           crossAxisSpacing: Float, lastLineMainAxisAlignment: Any?, content: Any?, composer: Any?, changed: Int, default: Int) {
        materialNode("row", modifier) { runSlot(content) }
    }
}
