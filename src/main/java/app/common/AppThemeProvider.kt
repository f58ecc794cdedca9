package app.common

import androidx.compose.runtime.Composable

/**
 * The app's theme around a Compose screen ([darkTheme] picks the dark variant). The renderer here
 * draws no colours or type, so the content is composed as it is.
 */
@Composable
fun AppThemeProvider(@Suppress("UNUSED_PARAMETER") darkTheme: Boolean, content: @Composable () -> Unit) {
    content()
}
