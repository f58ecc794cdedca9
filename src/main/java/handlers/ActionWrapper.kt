package handlers

/** The action wrapper of app.ui.state, under the name its callers import. */
typealias ActionWrapper = app.ui.state.ActionWrapper
