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
}
