package app.home2

/** Where a book whose options sheet opens was picked from, or the loan action its dialog asks for. */
enum class BookOrigin { MyListBook, ReturnLoan }

/** The action dialog's kind under the name the loans route gives it. */
typealias LoanAction = BookOrigin
