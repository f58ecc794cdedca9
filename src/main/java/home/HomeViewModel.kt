package home

/** HomeFragment's view model under the name its fragment imports. */
typealias HomeViewModel = app.home.LoansViewModel
