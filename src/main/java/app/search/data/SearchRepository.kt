package app.search.data

/** The search repository under this package's name. */
typealias SearchRepository = app.search.SearchRepository
