package projects

/** The Firebase project of a country (the same type as the selected-project state). */
typealias FirebaseProject = app.firebase.FirebaseProject
