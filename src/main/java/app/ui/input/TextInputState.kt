package app.ui.input

/** The input field state under the name the search and profile actions use. */
typealias TextInputState = app.ui.state.TextInputState
