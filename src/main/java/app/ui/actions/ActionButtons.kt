package app.ui.actions

import androidx.compose.runtime.composerEmitNode

/** The action button that the merged restart lambda SectionDispatcher draws for any kind it has no own call for. */
object ActionButtons {
    /** A button that calls [onClick]. */
    @JvmStatic
    fun ActionButton(onClick: Function0<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "button", null, "onClick" to { onClick() })
    }
}
