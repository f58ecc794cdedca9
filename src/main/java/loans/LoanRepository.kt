package loans

/** The loans repository under this package's name. */
typealias LoanRepository = app.repository.LoanRepository
