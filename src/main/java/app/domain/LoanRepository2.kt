package app.domain

/** The account repository as the domain layer names it (AccountRepository implements it). */
interface LoanRepository2
