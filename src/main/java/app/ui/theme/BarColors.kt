package app.ui.theme

/** The status bar's colour and icons of a screen, under the name the group screens give it. */
typealias BarColors = app.ui.style.ScreenStyle
