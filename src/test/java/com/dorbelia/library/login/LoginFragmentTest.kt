package com.dorbelia.library.login

import android.widget.EditText
import android.widget.TextView
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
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
}
