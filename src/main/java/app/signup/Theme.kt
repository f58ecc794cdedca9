package app.signup

/** The app theme as the search screen calls it (decompiled: dark flag, content lambda, composer, changed). */
object Theme {
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, content: Any?, composer: Any?, changed: Int) =
        app.ui.components.AppTheme(darkTheme, content, composer, changed)
}
