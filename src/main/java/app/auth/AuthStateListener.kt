package app.auth

import com.google.firebase.auth.FirebaseAuth

/** Hands the auth state of the controller's FirebaseAuth to the controller; equal per controller, so it can be removed again. */
data class AuthStateListener(val controller: AuthService) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) = controller.onAuthStateChanged(auth)
}
