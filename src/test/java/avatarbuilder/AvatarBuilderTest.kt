package avatarbuilder

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.repository.AuthStateHolder
import com.dorbelia.library.R
import com.dorbelia.library.profile.ProfileFragment
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarHairStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views

/** B9: the avatar builder saves the edited avatar to the user's avatar document, which the app reads back. */
@RunWith(RobolectricTestRunner::class)
class AvatarBuilderTest {
    private val g = Graph()
    private val holder = AuthStateHolder(g.auth, g.paths)

    /** B9: the profile's avatar opens the builder; a hair colour, face, body colour and skin tone picked there and saved become the user's avatar document,
     *  the profile page then shows the avatar, and the builder opens with it again. */
    @Test
    fun avatarBuiltFromTheProfileIsSavedAndShownThere() {
        val uid = g.acceptedUser("name" to "Pia Pupil")
        val activity = mainActivity(null)
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()
        fun avatarShown() = activity.views().any { it.isShown && "${it.contentDescription}".startsWith("avatar") }
        fun openBuilder() = ((activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
            .childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).openAvatarBuilder().also { settle() }
        assertFalse(avatarShown())

        openBuilder()
        for (step in listOf("Choose", "#F15A24", "Face 4", "#668BFF", "#977162", "Done", "Save")) activity.click(step)
        g.idle()
        val saved = g.doc("avatars/$uid")!!
        assertEquals(listOf("#F15A24", 4, "#668BFF", "#977162"), listOf((saved["hair"] as Map<*, *>)["color"], ((saved["face"] as Map<*, *>)["id"] as Number).toInt(),
            (saved["body"] as Map<*, *>)["color"], (saved["skin"] as Map<*, *>)["skin_tone"]))
        activity.click("Close")
        assertEquals(R.id.profileNav, activity.navController().currentDestination?.id)
        assertTrue(avatarShown())
        openBuilder()
        assertTrue(activity.texts().toString(), "Avatar short #F15A24" in activity.texts())
    }

    /** B9: the holder follows the signed-in user's avatar document, and signing out brings back the default avatar. */
    @Test
    fun signingOutBringsBackTheDefaultAvatar() {
        val avatars = holder.avatar.test()
        val uid = g.signUp()
        g.put("avatars/$uid", "face" to mapOf("id" to 5L))
        g.idle()
        assertEquals(5, avatars.values().last().face.id)

        com.google.firebase.auth.FirebaseAuth.getInstance(g.projects.app).signOut()
        g.idle()
        assertEquals(Avatar.default, avatars.values().last())
        assertEquals("", holder.uid)
    }

    /** B9: a stored avatar missing parts gets each missing part's own fallback, and counts as active. */
    @Test
    fun storedAvatarWithMissingPartsFallsBackPartByPart() {
        val avatars = holder.avatar.test()
        val uid = g.signUp()
        g.put("avatars/$uid", "face" to mapOf("id" to 7L), "hair" to mapOf("style" to "SHORT"))
        g.idle()

        val avatar = avatars.values().last()
        assertEquals(7, avatar.face.id)
        assertEquals(AvatarHairStyle.Short, avatar.hair.style)
        assertEquals("#000000", avatar.hair.color)
        assertEquals(-1, avatar.accessories.glasses.id)
        assertEquals(true, avatar.active)
    }

    /** B9: the avatar handed to the builder as its "avatar" argument arrives whole, id included. */
    @Test
    fun avatarArgumentSurvivesTheBundle() {
        val avatar = Avatar.default.setId("a1").setFace(4).setHairColor("#123456")
        val parcel = android.os.Parcel.obtain()
        Bundle().apply { putParcelable("avatar", avatar) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Avatar::class.java.classLoader }
            .getParcelable("avatar", Avatar::class.java)!!

        assertEquals(avatar, read)
        assertEquals("a1", read.id)
        assertEquals(4, read.face.id)
    }
}
