package com.dorbelia.library.login

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.auth.FirebaseAuth
import app.main.ActivityCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.click
import testing.freshFirebase
import testing.graphs
import testing.mainActivity
import testing.settle
import testing.signUp
import testing.views

/** The login screen as a user meets it: LoginFragment in the started MainActivity, driven through its views. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    @Before
    fun fresh() = freshFirebase()

    /** Starts the app with the account reader@school.example made and signed out again, on the login screen. */
    private fun startSignedOut(): MainActivity {
        val activity = mainActivity()
        activity.signUp("reader@school.example")
        settle()
        FirebaseAuth.getInstance(activity.projects.app).signOut()
        settle()
        return activity
    }

    /** Types into the login form's fields (e-mail, then password) and taps its sign-in button. */
    private fun MainActivity.logIn(email: String, password: String) {
        views().filterIsInstance<EditText>()[0].setText(email)
        settle()
        views().filterIsInstance<EditText>()[1].setText(password)
        settle()
        click(getString(R.string.user_login_title))
    }

    /** B1: the login screen's e-mail form signs the account in and the app moves on to the main graph. */
    @Test
    fun emailLoginOpensTheMainGraph() {
        val activity = startSignedOut()
        assertEquals(listOf(R.id.loginContainer, 2, 1), activity.graphs())

        activity.logIn("reader@school.example", "secret1")
        assertTrue(activity.graphs().toString(), 3 in activity.graphs())
        assertEquals("reader@school.example", FirebaseAuth.getInstance(activity.projects.app).currentUser!!.email)
    }

    /** B1: a wrong password leaves the user on the login screen, told why (the refusal crashed the app). */
    @Test
    fun wrongPasswordStaysOnTheLoginAndSaysWhy() {
        val activity = startSignedOut()
        activity.logIn("reader@school.example", "secret2")
        assertEquals(listOf(R.id.loginContainer, 2, 1), activity.graphs())
        assertTrue(activity.views().any { it is TextView && it.text.startsWith("The password is invalid") })
    }

    /** B1: going on without an account opens Home as an anonymous user, with no terms to accept (the gate opened over it). */
    @Test
    fun withoutAnAccountOpensHome() {
        val activity = mainActivity()
        settle()
        activity.click(activity.getString(R.string.general_ok))
        assertTrue(FirebaseAuth.getInstance(activity.projects.app).currentUser!!.isAnonymous)
        assertEquals("HomeFragment", activity.navController().currentDestination?.label)
    }

    /** Opens the e-mail sign-up from the login screen's form and fills it in: e-mail, password, then its repetition. */
    private fun MainActivity.fillSignUp(email: String, password: String, repeated: String) {
        click(getString(R.string.signup_create))
        views().filterIsInstance<EditText>()[0].setText(email)
        views().filterIsInstance<EditText>()[1].setText(password)
        settle()
        views().filterIsInstance<EditText>()[2].setText(repeated)
        settle()
    }

    private fun MainActivity.createButton() = views().first { it is TextView && it.text == "s 7f13092d" }.parent as View

    /** B3: a new user signs up with e-mail and password on the sign-up screen; the new account is signed in and the terms gate follows. */
    @Test
    fun emailSignUpCreatesTheAccount() {
        val activity = mainActivity()
        settle()
        activity.fillSignUp("new@school.example", "secret1", "secret1")
        activity.createButton().performClick()
        settle()
        val user = FirebaseAuth.getInstance(activity.projects.app).currentUser!!
        assertEquals("new@school.example" to false, user.email to user.isAnonymous)
        assertEquals("TermsFragment", activity.navController().currentDestination?.label)
    }

    /** B3: the create button waits until the repeated password matches; a password Firebase finds too short is refused and the screen says why. */
    @Test
    fun signUpChecksThePasswords() {
        val activity = mainActivity()
        settle()
        activity.fillSignUp("new@school.example", "abc", "abd")
        assertFalse(activity.createButton().isEnabled)

        activity.views().filterIsInstance<EditText>()[2].setText("abc")
        settle()
        activity.createButton().performClick()
        settle()
        assertNull(FirebaseAuth.getInstance(activity.projects.app).currentUser)
        assertTrue(activity.views().any { it is TextView && it.text.startsWith("The given password is invalid") })
    }

    /** B3: the keyboard's Done on the repeated password creates no account while the passwords differ (it created one). */
    @Test
    fun keyboardDoneWithDifferentPasswordsCreatesNoAccount() {
        val activity = mainActivity()
        settle()
        activity.fillSignUp("new@school.example", "secret1", "secret2")
        activity.views().filterIsInstance<EditText>()[2].onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        assertNull(FirebaseAuth.getInstance(activity.projects.app).currentUser)
    }

    /** B6: an anonymous user links an e-mail login from the shell's account link: the same account keeps its uid and gets the e-mail, and the link screen closes. */
    @Test
    fun anonymousUserLinksAnEmailLogin() {
        val activity = mainActivity()
        settle()
        activity.click(activity.getString(R.string.general_ok))
        val uid = FirebaseAuth.getInstance(activity.projects.app).currentUser!!.uid

        ActivityCallback(activity, 2).invoke()
        settle()
        activity.views().filterIsInstance<EditText>()[0].setText("linked@school.example")
        activity.views().filterIsInstance<EditText>()[1].setText("secret1")
        settle()
        activity.views().filterIsInstance<EditText>()[2].setText("secret1")
        settle()
        activity.createButton().performClick()
        settle()
        val user = FirebaseAuth.getInstance(activity.projects.app).currentUser!!
        assertEquals(Triple(uid, "linked@school.example", false), Triple(user.uid, user.email, user.isAnonymous))
        assertTrue(activity.graphs().toString(), 3 in activity.graphs() && R.id.accountLinkFragment !in activity.graphs())
    }
}
