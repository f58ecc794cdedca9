package app.firebase

/** The selected Firebase project as the view models name it. */
typealias Project = FirebaseProject
