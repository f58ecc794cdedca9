package com.dorbelia.services.messaging

import app.auth.FirestorePaths
import com.google.firebase.firestore.SetOptions

/** Keeps a device's push token under its user (users/{uid}/fcm_tokens/{token}), where com.app.service.push.TokenService keeps it. */
class FcmTokenRepository(private val paths: FirestorePaths) {
    fun saveToken(token: String, uid: String) {
        paths.userDocument(uid).collection("fcm_tokens").document(token).set(mapOf("token" to token), SetOptions.merge())
    }
}
