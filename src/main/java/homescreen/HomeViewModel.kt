package homescreen

/** The Home tab's view model under the name the reader's action router imports. */
typealias HomeViewModel = app.home.LoansViewModel

/** The Library tab's view model under the name the reader's action router imports. */
typealias LibraryViewModel = app.library.viewmodel.SearchViewModel
