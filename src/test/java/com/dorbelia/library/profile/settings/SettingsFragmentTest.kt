package com.dorbelia.library.profile.settings

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.profile.ProfileFragment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.acceptedUser
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.shown
import testing.views

/** B8: the settings a signed-in user opens from the profile page. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** A new user (with [name]) in the started app, on the profile page, where [open] is called; the user's id and the activity. */
    private fun fromProfilePage(email: String, name: String, open: (ProfileFragment) -> Unit): Pair<String, MainActivity> {
        freshFirebase()
        val uid = acceptedUser(email, "display_name" to name)
        val activity = mainActivity()
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        open(host.childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment)
        settle()
        return uid to activity
    }

    /** B8: the profile's settings open on the profile form; a new name and a gender picked there are saved on the user. */
    @Test
    fun profileFormSavesNameAndGender() {
        val (uid, activity) = fromProfilePage("pia@school.example", "Pia", ProfileFragment::goToDataConsent)

        activity.views().filterIsInstance<EditText>().first().setText("Pia Plum")
        activity.click("Save")
        activity.click("female")
        val user = FirebaseFirestore.getInstance().store().get("shared/application_data/users/$uid")!!
        assertEquals("Pia Plum", user["display_name"])
        assertEquals("female", (user["gender"] as Map<*, *>)["gender_type"])
    }

    /** B8: every row of the settings list opens its page without throwing; the data-and-consent row opens the profile form, whose gender is saved. */
    @Test
    fun everyRowOpensAndConsentRowSaves() {
        val (uid, activity) = fromProfilePage("ola@school.example", "Ola", ProfileFragment::showSettings)
        // Row titles: TestSearch, Wishlist, Followed, Offline, Recommendations, Bookshelf (SettingsItem); the debug row shows only in a debug build.
        for (title in listOf(2131952774, 2131952908, 2131952936, 2131952703, 2131952724, 2131952351).map(activity::getString)) {
            activity.click(title)
            assertFalse(title, shown(activity.window.decorView, title))
            activity.views().first { it.isClickable }.performClick() // the page's back bar
            settle()
        }
        activity.click(activity.getString(2131952311))
        activity.click("male")
        val user = FirebaseFirestore.getInstance().store().get("shared/application_data/users/$uid")!!
        assertEquals("male", (user["gender"] as Map<*, *>)["gender_type"])
    }
}
