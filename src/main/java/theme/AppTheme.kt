package theme

/** Spacing of the language dialogs, in dp as plain floats. */
object AppTheme {
    object spacing {
        @JvmField val itemSpacing: Float = 8f
        @JvmField val screenPadding: Float = 24f
        @JvmField val sectionSpacing: Float = 16f
    }
}

/** The app's theme around [content]; the screens read its colours from MaterialTheme ([darkTheme] false: the light ones). */
@androidx.compose.runtime.Composable
fun AppTheme(darkTheme: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) {
    content()
}
