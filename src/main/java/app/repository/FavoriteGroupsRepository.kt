package app.repository

import app.auth.AuthService
import app.auth.FirestoreClient
import app.auth.FirestorePaths

/**
 * The signed-in user's favourite groups (the user's favorite_groups documents), built by the
 * graph (StoreProvider kind 4) for MembershipRepository.
 */
class FavoriteGroupsRepository(
    val authService: AuthService,
    val firestoreClient: FirestoreClient,
    val firestoreRefs: FirestorePaths
)
