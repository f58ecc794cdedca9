package app.ui.model

/** A screen's bar colours under the name the screen contents cast to. */
typealias ScreenModel = app.ui.style.ScreenStyle
