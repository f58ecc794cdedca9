package app.navigation

/** The Firebase project a navigation screen is drawn for, under the name ScreenContentLambda2 casts to. */
typealias ScreenConfig = app.firebase.FirebaseProject
