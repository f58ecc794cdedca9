package com.dorbelia.library.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import di.ClockTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Graph

/** B7: the profile page of a signed-in user, as MainActivity opens it, over the stand-in Firebase. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val g = Graph()

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())

    /** B7: a user who has built no avatar yet sees the header with the name, and the avatar opens the builder with the avatar shown. */
    @Test
    fun profileShowsTheHeaderAndOpensTheAvatarBuilder() {
        val uid = g.signUp()
        g.put("users/$uid", "name" to "Pia Pupil", "accepted_terms" to ClockTime.now())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()

        val texts = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Pia Pupil" in texts)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        (host.childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).openAvatarBuilder()
        settle()
        assertEquals(R.id.avatarBuilderContainer, activity.navController().currentDestination?.id)
    }
}
