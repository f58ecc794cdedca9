package app.auth

/**
 * The Firestore handle the graph gives the repositories (BookDetailScreen.instance makes it); they
 * reach Firestore through FirestorePaths, and this is only handed on.
 */
class FirestoreClient

typealias FirestoreService = FirestoreClient
