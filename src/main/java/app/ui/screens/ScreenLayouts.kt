package app.ui.screens

import androidx.compose.runtime.emitNode

/** Layout parts of the screens (decompiled callers pass composer and changed). */
object ScreenLayouts {
    /**
     * A box ([modifier]) with [content] (a composable lambda called with composer and changed),
     * shown while [visibleState]'s current state is true and [state] holds no false.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ContentContainer(visibleState: i0.P_2, state: D0.a0_2, modifier: Q0.p_2, content: L0.a_2, composer: D0.o, changed: Int) {
        if (visibleState.c.value != true || state.value == false) return
        emitNode("box", modifier) { content(composer, 0) }
    }
}
