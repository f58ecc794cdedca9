package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The app's theme around [content] (a screen), light or dark: the one theme of app.theme. */
@Composable
fun AppTheme(darkTheme: Boolean, content: () -> Unit) {
    app.theme.AppTheme.content(darkTheme, { _: Composer, _: Int -> content() }, currentComposer, 0)
}
