package app.messages

/** A screen's error message state (what ErrorMessageHandler shows) under the name the Home destinations hand on. */
typealias MessageHost = app.ui.state.ErrorState
