package search

/** The bookshelf screens' view model (library shelves and their searches). */
typealias SearchViewModel = app.library.viewmodel.SearchViewModel
