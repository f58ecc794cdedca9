package app.theme

import androidx.compose.runtime.Composer

/**
 * The app's theme around a screen. The stand-in renderer draws no theme, so [content] (a composable
 * lambda) simply runs inside it, light or dark.
 */
object AppTheme {
    /** The idiomatic form, AppTheme(darkTheme) { ... }. */
    operator fun invoke(darkTheme: Boolean, content: () -> Unit) = content()

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(darkTheme: Boolean, content: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
