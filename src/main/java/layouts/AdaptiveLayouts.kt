package layouts

import androidx.compose.runtime.composerEmitNode

/** Layouts that follow the screen's width. */
object AdaptiveLayouts {
    /** BookScreenSlots kind 3's content in its constraints [scope]: a box, wide on a tablet ([isTablet]), whose tap runs [onAction]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AdaptiveContent(scope: o0.t_2, isTablet: Boolean, onAction: () -> Unit, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "box", null, "onClick" to onAction, "wide" to isTablet)
    }
}
