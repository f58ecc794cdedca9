package app.ui.screens

/** The shared composable lambdas of a sheet's drag handle. */
object DragHandleSingletons {
    /** What the handle's surface holds: nothing, the pill-shaped surface itself is the handle. */
    @JvmField
    val content = L0.a_2(0, { _: Any?, _: Any? -> Unit }, false)
}
