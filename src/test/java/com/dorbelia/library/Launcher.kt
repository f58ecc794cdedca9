package com.dorbelia.library

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.firebase.CommunityUiState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.backend.Books
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start command (README "Running the program"): starts MainActivity under
 * Robolectric, prints what the screen shows, then takes the steps given in -Dsteps (separated by
 * ';') or in the file -DstepsFile (one a line), printing the screen after each:
 * `click TEXT` (`click TEXT #N`: the N-th view, fields left out, showing TEXT), `type FIELD=VALUE` (FIELD: the field's hint, text or the label shown before it;
 * empty for the first empty field, else the first field),
 * `back`. -Durl=URI starts it with that link as the intent's data. Runs only with -Dlaunch.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun run() {
        assumeTrue(System.getProperty("launch") != null)
        val steps = System.getProperty("stepsFile")?.let { File(it).readLines() }
            ?: System.getProperty("steps").orEmpty().split(';')
        // Robolectric's network has no validated internet; a device online has
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("url")?.let { intent.data = Uri.parse(it) }
        // each country's project (the one picked on the login screen, else the default) has the catalogue and its App Search engine
        val context = RuntimeEnvironment.getApplication()
        val apps = CommunityUiState.values().map { country ->
            if (country == CommunityUiState.Default) FirebaseApp.getInstance()
            else FirebaseApp.getApps(context).firstOrNull { it.name == country.projectId }
                ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setProjectId(country.projectId).build(), country.projectId)
        }
        fun over(apps: List<FirebaseApp>): Unit =
            if (apps.isEmpty()) launch(intent, steps) else testing.appSearchOver(apps[0], catalogue(apps[0])) { over(apps.drop(1)) }
        over(apps)
    }

    /** Fills [app]'s stand-in backend with a tiny catalogue that any user may borrow: the e-book [EBOOK] "Trolls of the North" (its EPUB in Storage) and the audiobook [AUDIOBOOK]
     *  "Trolls Sing" (its HLS stream in Storage), lent by [LIBRARY]; gives their App Search documents. */
    private fun catalogue(app: FirebaseApp): List<Map<String, Any>> {
        val store = FirebaseFirestore.getInstance(app).store()
        val books = listOf(
            mapOf("isbn" to EBOOK, "title" to "Trolls of the North", "type" to "ebook", "material_type" to "ebook", "author" to listOf("Ada Berg"), "loan_provider" to "pubhub"),
            mapOf("isbn" to AUDIOBOOK, "title" to "Trolls Sing", "type" to "audiobook", "material_type" to "audiobook", "author" to listOf("Ola Dahl"), "loan_provider" to "pubhub"),
        )
        for (book in books) {
            store.set("shared/material/isbns/${book["isbn"]}", book, false)
            store.set("shared/application_data/materials/${book["isbn"]}", book, false)
        }
        Books.publish(app, "$EBOOK.epub", testing.epub())
        testing.storeStream(app, AUDIOBOOK)
        // the library that lends them, which each user who signs in (anonymous or new) reads at, as a backend gives it
        store.set("shared/application_data/organizations/$LIBRARY", mapOf("name" to "Trolls Town Library"), false)
        FirebaseAuth.getInstance(app).addAuthStateListener { auth ->
            val profile = auth.currentUser?.let { "shared/application_data/users/${it.uid}" }
            if (profile != null && store.get(profile)?.get("selected_organization") == null)
                store.set(profile, mapOf("organizations" to listOf(LIBRARY), "selected_organization" to LIBRARY), true)
        }
        audioChapters(store)
        settingsSeed(app)
        return books.map { it + ("organizations" to listOf(LIBRARY)) }
    }

    /** B8, B11: Remote Config's device limit and help page, and the account "tove@trolls.example" (password secret1, terms accepted) whose devices
     *  document lists an old tablet, so the settings' devices page has one to remove. */
    private fun settingsSeed(app: FirebaseApp) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(app).publish(mapOf("user_devices_max_amount" to "3", "support_url_help" to "https://help.example/app"))
        val auth = FirebaseAuth.getInstance(app)
        val uid = auth.createUserWithEmailAndPassword("tove@trolls.example", "secret1").result!!.user!!.uid
        auth.signOut()
        val store = FirebaseFirestore.getInstance(app).store()
        store.set("shared/application_data/users/$uid", mapOf("accepted_terms" to di.ClockTime.now(), "display_name" to "Tove"), true)
        val tablet = mapOf("id" to "tablet-1", "name" to "Old tablet", "type" to "ios", "last_used" to com.google.firebase.Timestamp.now())
        store.set("shared/application_data/users/$uid/private/devices", mapOf("devices" to listOf(tablet)), true)
    }

    /** The chapters of "Trolls Sing" (its 60 s stream), which the player lists under Chapters. */
    private fun audioChapters(store: com.google.firebase.firestore.FirestoreStore) =
        store.set("shared/material/chapters/$AUDIOBOOK", mapOf("chapters" to listOf(mapOf("title" to "Trolls wake", "offset_seconds" to 0L), mapOf("title" to "Trolls sing", "offset_seconds" to 30L))), false)

    private fun launch(intent: Intent, steps: List<String>) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.dorbelia.library.MainActivity") as Class<Activity>
        testing.bindSession(Robolectric.buildService(io.wedobooks.player.services.AudioPlayerSessionService::class.java))
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        print("start", activity)
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> {
                    val (text, nth) = Regex("(.*) #(\\d+)").matchEntire(arg)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (arg to 1)
                    roots(activity).flatMap { shown(it) }.filter { it !is EditText && label(it) == text }.getOrNull(nth - 1)?.let { clickable(it).performClick() }
                        ?: println("!! no view shows \"$arg\"")
                }
                "type" -> {
                    val (field, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    val views = roots(activity).flatMap { shown(it) }
                    val labelled = views.indexOfFirst { it !is EditText && label(it) == field }
                    val edit = views.firstOrNull { it is EditText && if (field.isEmpty()) it.text.isEmpty() else field == it.hint?.toString() || field == it.text.toString() }
                        ?: views.drop(labelled + 1).firstOrNull { labelled >= 0 && it is EditText }
                        ?: views.firstOrNull { field.isEmpty() && it is EditText }
                    (edit as EditText?)?.setText(value) ?: println("!! no field \"$field\"")
                }
                "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                else -> println("!! unknown step \"$step\" (click TEXT, type FIELD=VALUE, back)")
            }
            settle()
            print(step, activity)
        }
    }

    private companion object {
        const val LIBRARY = "trolls-town"
        const val EBOOK = "9788200000011"
        const val AUDIOBOOK = "9788200000028"
    }

    /** Runs the main looper until it is idle, giving background work a moment to post back; downloads queued
     *  from the stand-in Storage complete (an e-book borrowed opens on the next tap). */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        testing.completeDownloads()
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) +
            listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun shown(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun label(view: View): String? = when (view) {
        is TextView -> view.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.hint?.toString()
        else -> (view.contentDescription ?: view.tooltipText)?.toString()
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun print(title: String, activity: Activity) {
        println("=== $title")
        for (root in roots(activity)) for (view in shown(root)) {
            if (view is EditText) {
                println("[field ${view.hint ?: ""}] ${view.text}")
                continue
            }
            val text = label(view) ?: continue
            println(
                when {
                    view is TextView && (view.isClickable || (view.parent as? View)?.isClickable == true) -> "[button] $text"
                    view is ImageView || view !is TextView -> "[image] $text"
                    else -> text
                }
            )
        }
    }
}
