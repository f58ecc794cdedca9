package app.ui

/** AppNavGraph's name for the search tab's bottom sheet state (SearchNavGraph and BookNavGraph take it as BookDataStore). */
typealias UiController = app.ui.state.BookDataStore
