package firebase

/** The graph's Firestore handle under this package's name. */
typealias FirestoreService = app.auth.FirestoreClient

/** The Firestore paths under this package's name. */
typealias FirestoreRefs = app.auth.FirestorePaths
