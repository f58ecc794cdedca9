package app.payment

/** The loan repository under this package's name (ReaderFactory hands it to the reader). */
typealias LoanRepository = app.repository.LoanRepository
