package app.details

/** The details route's view model: the loans' view model, which holds the loaned books. */
typealias DetailsViewModel = app.home.LoansViewModel
