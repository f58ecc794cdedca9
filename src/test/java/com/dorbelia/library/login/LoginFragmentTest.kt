package com.dorbelia.library.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavDestination
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screen as a user meets it: LoginFragment in the started MainActivity, driven through its views. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshFirebase() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun MainActivity.shown() = views(window.decorView)

    private fun MainActivity.graphs() = generateSequence(navController().currentDestination, NavDestination::parent).map { it.id }.toList()

    /** Starts the app with an account made and signed out again, on the login screen. */
    private fun startSignedOut(email: String, password: String): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val auth = FirebaseAuth.getInstance(activity.projects.app)
        auth.createUserWithEmailAndPassword(email, password)
        settle()
        auth.signOut()
        settle()
        return activity
    }

    /** Types into the login form's fields (e-mail, then password) and taps its sign-in button. */
    private fun MainActivity.logIn(email: String, password: String) {
        val (emailField, passwordField) = shown().filterIsInstance<EditText>()
        emailField.setText(email)
        settle()
        shown().filterIsInstance<EditText>()[1].setText(password)
        settle()
        val label = getString(R.string.user_login_title)
        val button = shown().first { it is TextView && it.text.toString() == label }
        generateSequence(button) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }

    /** B1: the login screen's e-mail form signs the account in and the app moves on to the main graph. */
    @Test
    fun emailLoginOpensTheMainGraph() {
        val activity = startSignedOut("reader@school.example", "secret1")
        assertEquals(listOf(R.id.loginContainer, 2, 1), activity.graphs())

        activity.logIn("reader@school.example", "secret1")
        assertTrue(activity.graphs().toString(), 3 in activity.graphs())
        assertEquals("reader@school.example", FirebaseAuth.getInstance(activity.projects.app).currentUser!!.email)
    }

    /** B1: a wrong password leaves the user on the login screen, told why (the refusal crashed the app). */
    @Test
    fun wrongPasswordStaysOnTheLoginAndSaysWhy() {
        val activity = startSignedOut("reader@school.example", "secret1")
        activity.logIn("reader@school.example", "secret2")
        assertEquals(listOf(R.id.loginContainer, 2, 1), activity.graphs())
        assertTrue(activity.shown().any { it is TextView && it.text.startsWith("The password is invalid") })
    }

    /** B1: going on without an account opens Home as an anonymous user, with no terms to accept (the gate opened over it). */
    @Test
    fun withoutAnAccountOpensHome() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        val label = activity.getString(R.string.general_ok)
        generateSequence(activity.shown().first { it is TextView && it.text.toString() == label }) { it.parent as? View }
            .first { it.isClickable }.performClick()
        settle()
        assertTrue(FirebaseAuth.getInstance(activity.projects.app).currentUser!!.isAnonymous)
        assertEquals("HomeFragment", activity.navController().currentDestination?.label)
    }
}
