package D6

/** The search filter sheet's options follow the selected project's country (FilterBottomSheetContent takes the same value). */
typealias FilterOptions = app.firebase.FirebaseProject
