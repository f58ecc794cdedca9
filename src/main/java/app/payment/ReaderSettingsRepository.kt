package app.payment

import app.auth.AuthService
import app.auth.FirestorePaths

/**
 * Where the signed-in user's reader settings are kept (users/{uid}/reader_settings). The account
 * dependencies (app.search.AccountDependencies) provide it to the reader.
 */
interface ReaderSettingsRepository {
    val authService: AuthService
    val firestoreRefs: FirestorePaths
}
