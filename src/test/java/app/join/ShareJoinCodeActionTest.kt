package app.join

import android.app.Activity
import android.content.Intent
import com.dorbelia.core.models.JoinCode
import org.joda.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G4: a group's join code is shared as a join link. */
@RunWith(RobolectricTestRunner::class)
class ShareJoinCodeActionTest {
    @Test
    fun joinCodeIsSharedAsAnEncodedJoinLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val code = JoinCode("AB 12&x", Instant.now(), Instant.now(), "g1", "Class 4B", groupOwner = "t1")
        ShareJoinCodeAction(activity, code, 0)()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://app.reading-club.example/join?code=AB+12%26x", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
