package app.firebase

/** The Firebase project (FirebaseProject), under the name the account mappers test its country by. */
typealias AuthState = FirebaseProject

/** ProjectCountry, under the name the account mappers call it by (AuthStates.isDanish). */
typealias AuthStates = ProjectCountry
