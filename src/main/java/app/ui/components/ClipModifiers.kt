package app.ui.components

/** The clip modifiers under this package's name (app.ui.effects.ClipModifiers), as a class that Java callers can name. */
object ClipModifiers {
    /** app.ui.effects.ClipModifiers.TutorialStep. */
    @androidx.compose.runtime.Composable
    fun TutorialStep(visible: Boolean, imageRes: Int, titleRes: Int, textRes: Int) =
        app.ui.effects.ClipModifiers.TutorialStep(visible, imageRes, titleRes, textRes)

    /**
     * A toggle (LibraryContentLambda kind 1): shown [checked], a change goes to [onCheckedChange]; a tap beside it
     * calls [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clip(onCheckedChange: Function1<*, *>, onClick: Function0<*>, checked: Boolean, composer: D0.o, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        val change = onCheckedChange as (Any?) -> Any?
        androidx.compose.runtime.composerEmitNode(composer, "row", null) {
            androidx.compose.runtime.composerEmitNode(composer, "toggle", null, "checked" to checked, "onCheckedChange" to change)
            androidx.compose.runtime.composerEmitNode(composer, "box", null, "onClick" to { onClick() })
        }
    }
}
