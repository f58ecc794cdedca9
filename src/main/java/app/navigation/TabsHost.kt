package app.navigation

/** The tabs bar's host: the Firebase project (country) the group belongs to. */
typealias TabsHost = app.firebase.FirebaseProject
