package com.dorbelia.services.tokens

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable

/** The device's push token from Firebase Messaging, as one emission (or the error that kept it from coming). */
class TokenService {
    fun observeToken(): Observable<String> = Observable.create { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { emitter.onNext(it); emitter.onComplete() }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
