@file:JvmName("AppThemeKt")

package app.ui.components

import androidx.compose.runtime.Composer

/** The app's theme around [content] (a composable lambda), as decompiled callers pass it: app.theme.AppTheme. */
fun AppTheme(darkTheme: Boolean, content: Any?, composer: Any?, changed: Int) {
    app.theme.AppTheme.content(darkTheme, content, composer as Composer, changed)
}
