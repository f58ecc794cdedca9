package app.ui.screens

/** The default content of a screen slot, which ComposeLambdaCache wraps once: it composes nothing. */
object ScreenSlot {
    @JvmField
    val contentSlot: (Any?, Int) -> Unit = { _, _ -> }
}
