/*
 * Implements ReaderSettingsRepository by exposing the given auth service and Firestore paths;
 * firestoreService is only a constructor argument.
 */
package app.search

import app.auth.AuthService
import app.auth.FirestorePaths
import app.auth.FirestoreService
import app.payment.ReaderSettingsRepository

class AccountDependencies(
    override val authService: AuthService,
    firestoreService: FirestoreService,
    override val firestoreRefs: FirestorePaths,
): ReaderSettingsRepository
