package app.account

/** The account's Firebase project, as the home graph hands it to the loans and details routes. */
typealias AccountInfo = app.firebase.FirebaseProject
