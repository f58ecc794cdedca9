package app.actions

/** A click action that runs the wrapped action, under the name the avatar screens' content uses. */
typealias ActionWrapper = app.ui.state.ActionWrapper
