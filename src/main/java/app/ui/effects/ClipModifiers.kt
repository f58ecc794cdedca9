package app.ui.effects

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ClipModifiers {
    /**
     * The pager's page marks: one per page, the current one selected. Nothing is shown while
     * [visible] is false.
     */
    @JvmStatic
    fun ClippedContent(visible: Boolean, modifier: Q0.p_2, pagerState: s0.d_2, composer: D0.o, changed: Int) {
        if (!visible) return
        composerEmitNode(composer, "row", modifier) {
            for (page in 0 until pagerState.pageCount) {
                composerEmitNode(composer, "box", null, "selected" to (page == pagerState.currentPage))
            }
        }
    }

    /** A tutorial page: the picture [imageRes] over the title [titleRes] and the text [textRes]; nothing while not [visible]. */
    @Composable
    fun TutorialStep(visible: Boolean, imageRes: Int, titleRes: Int, textRes: Int) {
        if (!visible) return
        Column {
            Image(painterResource(imageRes), null)
            Text(stringResource(titleRes))
            Text(stringResource(textRes))
        }
    }

    /** A row of [count] segment marks, the one at [selected] marked; nothing while not [visible]. [current] is the segment playing. */
    @JvmStatic
    fun SegmentIndicator(visible: Boolean, count: Int, current: Int, selected: Int, composer: D0.o, changed: Int) {
        if (!visible) return
        composerEmitNode(composer, "row", null) {
            for (segment in 0 until count) {
                composerEmitNode(composer, "box", null, "selected" to (segment == selected), "current" to (segment == current))
            }
        }
    }

    /** The player's three controls in a row (enabled unless [disabled]); each click calls its own callback. */
    @JvmStatic
    fun PlayerControls(changed: Int, composer: D0.o, pagerState: s0.d_2, onFirst: () -> Any?, onSecond: () -> Any?, onThird: () -> Any?,
                       disabled: Boolean, reset: Boolean) =
        playerControls("row", composer, pagerState, onFirst, onSecond, onThird, disabled, reset)

    /** [PlayerControls] in a column. */
    @JvmStatic
    fun PlayerControlsExpanded(changed: Int, composer: D0.o, pagerState: s0.d_2, onFirst: () -> Any?, onSecond: () -> Any?, onThird: () -> Any?,
                               disabled: Boolean, reset: Boolean) =
        playerControls("column", composer, pagerState, onFirst, onSecond, onThird, disabled, reset)

    /** [PlayerControls] in a box. */
    @JvmStatic
    fun PlayerControlsCompact(changed: Int, composer: D0.o, pagerState: s0.d_2, onFirst: () -> Any?, onSecond: () -> Any?, onThird: () -> Any?,
                              disabled: Boolean, reset: Boolean) =
        playerControls("box", composer, pagerState, onFirst, onSecond, onThird, disabled, reset)

    private fun playerControls(kind: String, composer: D0.o, pagerState: s0.d_2, onFirst: () -> Any?, onSecond: () -> Any?, onThird: () -> Any?,
                               disabled: Boolean, reset: Boolean) {
        composerEmitNode(composer, kind, null, "page" to pagerState.currentPage, "reset" to reset) {
            for (action in listOf(onFirst, onSecond, onThird)) {
                composerEmitNode(composer, "button", null, "onClick" to { action() }, "enabled" to !disabled)
            }
        }
    }
}
