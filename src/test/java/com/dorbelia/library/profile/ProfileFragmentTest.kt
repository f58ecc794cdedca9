package com.dorbelia.library.profile

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views
import android.widget.TextView
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After

/** B7: the profile page of a signed-in user, as MainActivity opens it, over the stand-in Firebase. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val g = Graph()

    /** B7: a user who has built no avatar yet sees the header with the name, and the avatar opens the builder with the avatar shown. */
    @Test
    fun profileShowsTheHeaderAndOpensTheAvatarBuilder() {
        g.acceptedUser("name" to "Pia Pupil")
        val activity = mainActivity(null)
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()

        val texts = activity.texts()
        assertTrue(texts.toString(), "Pia Pupil" in texts)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        (host.childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).openAvatarBuilder()
        settle()
        assertEquals(R.id.avatarBuilderContainer, activity.navController().currentDestination?.id)
    }

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    /** B7: the profile shows the reading time of the period chosen in its bar (the week, then the month) and the version line. */
    @Test
    fun profileShowsTheReadingTimeOfTheChosenPeriodAndTheVersion() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 3, 18, 12, 0).millis) // a Wednesday: the week began on the 16th
        val uid = g.acceptedUser("name" to "Pia Pupil")
        g.put("users/$uid/reading_stats/2026-03-18", "ebook" to mapOf("seconds_read" to 600))
        g.put("users/$uid/reading_stats/2026-03-02", "ebook" to mapOf("seconds_read" to 1200))
        val activity = mainActivity(null)
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle(bounded = true)
        val texts = activity.texts()
        assertTrue(texts.toString(), "00:10" in texts && texts.any { it.startsWith("Version: ") })

        val views = activity.views()
        val label = views.indexOfFirst { it is TextView && it.text.startsWith("Stats interval") }
        views.subList(0, label).filter { it.isClickable && it !is TextView }.takeLast(3)[1].performClick() // the bar's month
        settle(bounded = true)
        assertTrue(activity.texts().toString(), "00:30" in activity.texts())
    }
}
