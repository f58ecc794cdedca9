package app.home2

import app.log.LogEvent
import app.ui.helpers.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.mainActivity
import testing.settle
import testing.signUp

@RunWith(RobolectricTestRunner::class)
class NavigateActionTest {
    /** C1: the Home list's actions (NavigateAction, on the tab's ContextHolder) open their screens on the activity's nav host:
     *  the data consent settings (2) and the library (1). */
    @Test
    fun homeActionNavigatesTheActivitysNavHost() {
        val activity = mainActivity()
        activity.signUp("pupil@school.example")
        settle()

        ComposeHelperLambda(ContextHolder(activity), 2).invoke()
        settle()
        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(2131362327, entry.destination.id)
        assertEquals(LogEvent.settingsStartDestination, entry.arguments?.getString("settingsStartDestination"))

        ComposeHelperLambda(ContextHolder(activity), 1).invoke()
        settle()
        assertEquals("LibraryFragment", activity.navController().currentDestination?.label)
    }
}
