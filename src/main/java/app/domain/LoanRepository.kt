package app.domain

/** The loan repository under the domain layer's name (the reader view model takes it). */
typealias LoanRepository = app.repository.LoanRepository
