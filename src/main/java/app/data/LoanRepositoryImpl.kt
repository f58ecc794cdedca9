package app.data

/** The loan repository under its implementation name (the reader view model casts to it). */
typealias LoanRepositoryImpl = app.repository.LoanRepository
