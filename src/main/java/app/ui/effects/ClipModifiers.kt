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
}
