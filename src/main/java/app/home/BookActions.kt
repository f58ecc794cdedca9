package app.home

/** The book actions of the Home screen, bound to its view model. */
class BookActions(val viewModel: LoansViewModel)
