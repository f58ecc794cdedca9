package app.library

/**
 * The Library tab's view model (LibraryFragment's viewModel): the library shelves' view model,
 * with their searches, loan checks and covers.
 */
typealias LibraryViewModel = app.library.viewmodel.SearchViewModel
