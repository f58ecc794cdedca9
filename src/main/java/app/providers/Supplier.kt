package app.providers

/** AppNavGraph's name for the screens' remembered holders (the query, filter and flag holders ComposeScreenLambda hands it). */
typealias Supplier = app.ui.state.ErrorState
