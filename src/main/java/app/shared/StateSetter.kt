package app.shared

/** Puts the value it is given into a state, under the name the avatar builder's content uses. */
typealias StateSetter = app.ui.common.StateSetter
