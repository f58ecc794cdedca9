package progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A ring of [size] filled to [progress] in [color] over a [trackColor] track. */
@Composable
fun ProgressRing(progress: Float, size: Dp, strokeWidth: Dp, color: Color, trackColor: Color, modifier: Modifier = Modifier) {
    emitNode("progress", modifier, "value" to progress, "contentDescription" to "$progress")
}
