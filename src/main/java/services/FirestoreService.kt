package services

/** The graph's Firestore handle under this package's name. */
typealias FirestoreService = app.auth.FirestoreClient
