package app.ui.style

/** The app's theme around [content], under the name the older screens import. */
@androidx.compose.runtime.Composable
fun AppTheme(darkTheme: Boolean, content: () -> Unit) = app.ui.theme.AppTheme(darkTheme, content)
