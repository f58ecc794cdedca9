package app.ui.graphics

import app.ui.theme.ColorTokens

/** The tints drawn on a dark and on a light reader background (the reader's ColorTokens). */
object Color2 {
    @JvmField val darkBackgroundTint: Long = ColorTokens.dark
    @JvmField val lightBackgroundTint: Long = ColorTokens.light
}
