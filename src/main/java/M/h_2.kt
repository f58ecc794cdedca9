package M

import com.google.firebase.auth.FirebaseAuth

/**
 * R8-merged Runnable: [case] 22 tells an ID-token listener, 23 an auth-state listener, that
 * [auth] changed (run once on the auth executor right after the listener is added).
 */
class h_2(private val case: Int, private val auth: FirebaseAuth, private val listener: Any, private val flag: Boolean) : Runnable {
    override fun run() {
        when (case) {
            22 -> (listener as FirebaseAuth.IdTokenListener).onIdTokenChanged(auth)
            23 -> (listener as FirebaseAuth.AuthStateListener).onAuthStateChanged(auth)
            else -> throw IllegalArgumentException("No runnable case $case")
        }
    }
}
