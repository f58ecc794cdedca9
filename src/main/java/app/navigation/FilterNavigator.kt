package app.navigation

/** The filter list's third value (app.filters.FilterListContent): the country's project, as FilterSheetContent takes it. */
typealias FilterNavigator = app.firebase.FirebaseProject
