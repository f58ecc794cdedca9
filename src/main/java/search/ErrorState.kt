package search

/** The screens' error state under this package's name. */
typealias ErrorState = app.ui.state.ErrorState
