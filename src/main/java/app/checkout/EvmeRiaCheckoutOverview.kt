package app.checkout

/** The Firebase project shown on the settings screen, under the name the settings route casts its state to. */
typealias EvmeRiaCheckoutOverview = app.firebase.FirebaseProject
