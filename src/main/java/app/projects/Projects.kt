package app.projects

/** The Firebase projects under the name some view models take them by. */
typealias Projects = app.firebase.FirebaseProjects
