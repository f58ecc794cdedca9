package auth

import android.content.Context
import forms.FormState
import results.ResultLauncher

/**
 * The sign-in screen's view model as its content (GroupScreenContent cases 2 and 3) uses it: the
 * e-mail form, sign-in with a listed provider, and the check of a code sent by e-mail.
 */
interface AuthViewModel {
    val emailAuth: EmailAuthHandler

    /** Signs in with [provider] (an AuthProvider value; third-party ones open [launcher]); true once signed in. */
    suspend fun signInWith(provider: Any?, context: Context, launcher: ResultLauncher): Boolean

    /** Checks [code], sent to [email] for [form]; true when it is right and the user is signed in. */
    suspend fun verifyCode(email: String, code: String, form: FormState): Boolean
}
