package app.home

/** The Home tab's view model (HomeFragment's viewModel): the loans, reservations and lists of [LoansViewModel]. */
typealias HomeViewModel = LoansViewModel
