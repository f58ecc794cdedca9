package app.catalog

/** The Library tab's view model under the name the Home screen's content imports. */
typealias LibraryViewModel = app.library.viewmodel.SearchViewModel
