package app.auth

import com.google.firebase.auth.FirebaseAuth

/** Logs each new ID token of the signed-in user; equal per controller, so it can be removed again. */
data class TokenChangeListener(val controller: AuthService) : FirebaseAuth.IdTokenListener {
    override fun onIdTokenChanged(auth: FirebaseAuth) {
        auth.currentUser?.getIdToken(false)
            ?.addOnSuccessListener { AuthStateHandler(controller, 0)(it) }
            ?.addOnFailureListener { AuthStateHandler(controller, 1)(it) }
    }
}
