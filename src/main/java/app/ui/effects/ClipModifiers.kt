package app.ui.effects

import androidx.compose.runtime.composerEmitNode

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
}
