package com.app.service.push

import app.auth.AuthService
import app.auth.FirestorePaths
import com.google.firebase.firestore.SetOptions

/** Keeps the device's push token under the signed-in user (users/{uid}/fcm_tokens/{token}), one document a device. */
class TokenService(private val authService: AuthService, private val paths: FirestorePaths) {
    fun saveToken(token: String) {
        val user = authService.currentUser ?: return
        paths.userDocument(user.uid).collection("fcm_tokens").document(token).set(mapOf("token" to token), SetOptions.merge())
    }
}
