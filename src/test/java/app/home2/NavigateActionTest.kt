package app.home2

import android.content.Intent
import android.os.Looper
import app.log.LogEvent
import app.ui.helpers.ContextHolder
import com.dorbelia.library.MainActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigateActionTest {
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /** C1: the Home list's data consent action (NavigateAction 2, on the tab's ContextHolder) opens the settings on the activity's nav host. */
    @Test
    fun homeActionNavigatesTheActivitysNavHost() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        FirebaseAuth.getInstance(activity.projects.app).createUserWithEmailAndPassword("pupil@school.example", "secret1")
        settle()

        ComposeHelperLambda(ContextHolder(activity), 2).invoke()
        settle()
        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(2131362327, entry.destination.id)
        assertEquals(LogEvent.settingsStartDestination, entry.arguments?.getString("settingsStartDestination"))
    }
}
