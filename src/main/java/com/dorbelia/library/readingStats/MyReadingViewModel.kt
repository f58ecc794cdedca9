package com.dorbelia.library.readingStats

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable

/** The reading statistics page's sign-in token: the signed-in user's ID token (none while nobody is signed in). */
class MyReadingViewModel(private val auth: FirebaseAuth) : ViewModel() {
    val outputs = Outputs()

    inner class Outputs {
        val token: Observable<String> = Observable.create { emitter ->
            val user = auth.currentUser
            if (user == null) {
                emitter.onComplete()
            } else {
                user.getIdToken(false)
                    .addOnSuccessListener { result -> result.token?.let(emitter::onNext); emitter.onComplete() }
                    .addOnFailureListener { emitter.onError(it) }
            }
        }
    }
}
