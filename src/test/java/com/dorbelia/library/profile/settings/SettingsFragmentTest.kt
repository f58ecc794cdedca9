package com.dorbelia.library.profile.settings

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.R
import com.dorbelia.library.profile.ProfileFragment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.acceptedUser
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.views

/** B8: the settings a signed-in user opens from the profile page. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** B8: the profile's settings open on the profile form; a new name and a gender picked there are saved on the user. */
    @Test
    fun profileFormSavesNameAndGender() {
        freshFirebase()
        val uid = acceptedUser("pia@school.example", "display_name" to "Pia")
        val activity = mainActivity()
        settle()
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        (host.childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).goToDataConsent()
        settle()

        activity.views().filterIsInstance<EditText>().first().setText("Pia Plum")
        activity.click("Save")
        activity.click("female")
        val user = FirebaseFirestore.getInstance().store().get("shared/application_data/users/$uid")!!
        assertEquals("Pia Plum", user["display_name"])
        assertEquals("female", (user["gender"] as Map<*, *>)["gender_type"])
    }
}
