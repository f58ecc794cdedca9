package com.dorbelia.library.profile.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.profile.ProfileFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.Timestamp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.acceptedUser
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.shown
import testing.texts
import testing.views

/** B8: the settings a signed-in user opens from the profile page. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** A new user (with [name]) in the started app (Remote Config publishing [config]), on the profile page, where [open] is called; the user's id and the activity. */
    private fun fromProfilePage(email: String, name: String, open: (ProfileFragment) -> Unit, config: Map<String, String> = emptyMap()): Pair<String, MainActivity> {
        freshFirebase()
        FirebaseRemoteConfig.getInstance().publish(config)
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

    /** B8: every row of the settings list opens its page without throwing (my affiliations its coming-soon page); the data-and-consent row opens the profile form, whose gender is saved. */
    @Test
    fun everyRowOpensAndConsentRowSaves() {
        val (uid, activity) = fromProfilePage("ola@school.example", "Ola", ProfileFragment::showSettings)
        // My affiliations (TestSearch): the page under its title says they are coming.
        activity.click(activity.getString(2131952774))
        assertTrue(shown(activity.window.decorView, activity.getString(R.string.coming_to_a_frame_near_you)))
        activity.views().first { it.isClickable }.performClick()
        settle()
        // Row titles: Wishlist, Followed, Offline, Recommendations, Bookshelf (SettingsItem); the debug row shows only in a debug build.
        for (title in listOf(2131952908, 2131952936, 2131952703, 2131952724, 2131952351).map(activity::getString)) {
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

    /** B8: the devices row lists the account's devices against the limit; a picked one is removed through Devices-remove. */
    @Test
    fun devicesRowListsAndRemovesADevice() {
        val (uid, activity) = fromProfilePage("una@school.example", "Una", ProfileFragment::showSettings, mapOf("user_devices_max_amount" to "3"))
        val store = FirebaseFirestore.getInstance().store()
        val devices = "shared/application_data/users/$uid/private/devices"
        store.set(devices, mapOf("devices" to listOf(mapOf("id" to "tab-1", "name" to "Old tablet", "type" to "ios", "last_used" to Timestamp.now()))), true)
        activity.click(activity.getString(2131952351))
        settle(100, 20) { shown(activity.window.decorView, "Old tablet") }
        assertTrue(texts(activity.window.decorView).toString(), shown(activity.window.decorView, "Old tablet"))
        activity.views().filterIsInstance<CompoundButton>().single { it.isEnabled }.performClick()
        activity.click(activity.getString(R.string.general_delete))
        settle(100, 20) { (store.get(devices)!!["devices"] as List<*>).isEmpty() }
        assertEquals(emptyList<Any>(), store.get(devices)!!["devices"])
    }

    /** A6: the profile form's language sheet: a picked language is saved in locale_prefs. */
    @Test
    fun languagePickedIsSaved() {
        val (_, activity) = fromProfilePage("eva@school.example", "Eva", ProfileFragment::goToDataConsent)
        activity.click(activity.getString(2131953925))
        activity.click(java.util.Locale("nb").displayName)
        assertEquals("nb", activity.getSharedPreferences("locale_prefs", 0).getString("language_key", null))
    }

    /** B8: the sign-in sheet (Home's menu for a reader without an account) opens the storage settings: the Wi-Fi-only switch is saved. */
    @Test
    fun wifiOnlyDownloadsSavedFromTheSignInSheet() {
        freshFirebase()
        val activity = mainActivity()
        settle()
        activity.click(activity.getString(R.string.general_ok)) // on without an account
        activity.showBottomSheet()
        settle()
        activity.click("Storage settings")
        activity.views().filterIsInstance<CompoundButton>().first().performClick() // the Wi-Fi-only switch
        val saved = { runBlocking { getWifiDownloadOnlySetting(activity) } }
        settle(100, 20) { saved() == true }
        assertEquals(true, saved())
    }

    /** A7: log out at the end of the settings list signs the user out, back to the login screen. */
    @Test
    fun logOutReturnsToLogin() {
        val (_, activity) = fromProfilePage("liv@school.example", "Liv", ProfileFragment::showSettings)
        activity.click("Log out")
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertTrue(shown(activity.window.decorView, activity.getString(R.string.user_login_title)))
    }

    /** B8: a new e-mail (with the password) is changed by the backend; a malformed one is refused and shown so. */
    @Test
    fun emailChangedAndMalformedRefused() {
        val (_, activity) = fromProfilePage("ida@school.example", "Ida", ProfileFragment::goToDataConsent)
        fun save(email: String) {
            val all = activity.views()
            val (_, emailField, password) = all.filterIsInstance<EditText>()
            emailField.setText(email)
            password.setText("secret1")
            // the e-mail's own save: the first after its field
            generateSequence(all.drop(all.indexOf(password)).first { it is TextView && it.text == "Save" }) { it.parent as? View }
                .first { it.isClickable }.performClick()
            settle()
        }
        save("ida-at-school")
        settle(100, 20) { shown(activity.window.decorView, "InvalidEmail") }
        assertTrue(texts(activity.window.decorView).toString(), shown(activity.window.decorView, "InvalidEmail"))
        assertEquals("ida@school.example", FirebaseAuth.getInstance().currentUser!!.email)
        save("ida@home.example")
        settle(100, 20) { FirebaseAuth.getInstance().currentUser!!.email == "ida@home.example" }
        assertEquals("ida@home.example", FirebaseAuth.getInstance().currentUser!!.email)
    }
}
