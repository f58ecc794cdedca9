package app.vector

/** The clip modifiers under this package's name. */
typealias ClipModifiers = app.ui.effects.ClipModifiers
