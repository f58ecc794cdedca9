package library

/** The Library tab's view model under the name LibraryFragment and the shelves screen import. */
typealias LibraryViewModel = app.library.viewmodel.SearchViewModel
