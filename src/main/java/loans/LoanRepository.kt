package loans

/** The loan repository under the name the reader's loan-opening step imports it by. */
typealias LoanRepository = app.repository.LoanRepository
