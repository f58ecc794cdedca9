package auth

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.rxjava3.core.Single

/** What the e-mail sign-in form holds: the address and password typed so far. */
data class EmailForm(val email: String = "", val password: String = "")

/**
 * The sign-in screen's e-mail form ([form] holds an [EmailForm]), signing in with it, and the
 * password-reset mail. [error] holds the last sign-in failure's message ("" when none).
 */
class EmailAuthHandler(private val auth: FirebaseAuth) {
    val form = mutableStateOf(EmailForm()) as runtime.StateHolder
    val error = mutableStateOf("")

    /** Signs in with the typed address and password; a failure's message goes to [error]. */
    fun signIn() {
        val typed = form.value as EmailForm
        error.value = ""
        auth.signInWithEmailAndPassword(typed.email.trim(), typed.password)
            .addOnFailureListener { error.value = it.message ?: "" }
    }

    /** Sends the password-reset mail to [email] when subscribed; true once it went out. */
    fun sendPasswordResetEmail(email: String): Single<Boolean> = Single.create { emitter ->
        auth.sendPasswordResetEmail(email.trim()).addOnCompleteListener { emitter.onSuccess(it.isSuccessful) }
    }
}
