package avatarbuilder

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.repository.AuthStateHolder
import app.shared.StateAction
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarHairStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B9: the avatar builder saves the edited avatar to the user's avatar document, which the app reads back. */
@RunWith(RobolectricTestRunner::class)
class AvatarBuilderTest {
    private val g = Graph()
    private val holder = AuthStateHolder(g.auth, g.paths)

    /** B9: saving in the builder makes the edited avatar the signed-in user's avatar. */
    @Test
    fun savedAvatarBecomesTheUsersAvatar() {
        val avatars = holder.avatar.test()
        val uid = g.signUp()
        val edited = Avatar.default.setFace(3).setHairColor("#AA0000").setActive(true)
        val selecting = mutableStateOf<Any?>(true)

        StateAction(AvatarBuilderViewModel(holder, g.accounts), mutableStateOf<Any?>(edited), selecting, 0)()
        g.idle()

        assertEquals(edited, avatars.values().last())
        assertEquals("#AA0000", ((g.doc("avatars/$uid")!!["hair"]) as Map<*, *>)["color"])
        assertFalse(selecting.value as Boolean)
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
