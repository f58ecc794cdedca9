package com.dorbelia.library

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.firebase.FirebaseProject
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
 * `back`, `key NAME` (a key pressed and released: KeyEvent.KEYCODE_NAME, e.g. VOLUME_DOWN, PAGE_DOWN, DPAD_RIGHT), `select TEXT`
 * (a long press over TEXT on the reader's page), `tap X` (a tap on the reader's page at X across it, 0 left to 1 right). -Durl=URI starts it with that link as the intent's data. Runs only with -Dlaunch.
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
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().let { it.getExternalFilesDir(null) ?: it.filesDir }, 12800, 12800, 12800)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("url")?.let { intent.data = Uri.parse(it) }
        // each country's project (the one picked on the login screen, else the default) has the catalogue and its App Search engine
        val context = RuntimeEnvironment.getApplication()
        val apps = FirebaseProject.values().map { country ->
            if (country == FirebaseProject.Default) FirebaseApp.getInstance()
            else FirebaseApp.getApps(context).firstOrNull { it.name == country.projectId }
                ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setProjectId(country.projectId).build(), country.projectId)
        }
        fun over(apps: List<FirebaseApp>): Unit =
            if (apps.isEmpty()) launch(intent, steps) else testing.appSearchOver(apps[0], catalogue(apps[0])) { over(apps.drop(1)) }
        geolocation()
        over(apps)
    }

    /** The geo-location service the login screen asks for the device's country (GeoLocationRepository.url), as a small local
     *  server: it answers the country of -Dcountry (a country code), else Finland, so that country's project is selected at the start
     *  (steps that pick another country, e.g. `click Country selection title;click Norway`, switch to it). */
    private fun geolocation() {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/geolocation") { exchange ->
            val body = org.json.JSONObject().put("country", System.getProperty("country") ?: "FI").toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        app.repository.GeoLocationRepository.url = "http://127.0.0.1:${server.address.port}/geolocation"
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
        accountSeeds(app)
        discoverShelves(app)
        seriesShelf(app)
        shellAccount(app)
        audioChapters(store)
        settingsSeed(app)
        paperBook(store)
        communityGroup(app)
        limitAccounts(app)
        phoneCalls()
        return (books + loans(app, store)).map { it + ("organizations" to listOf(LIBRARY, LIMITS_SCHOOL, CARD_LIBRARY)) + (if (it["isbn"] in listOf(EBOOK, AUDIOBOOK)) discoverFields(it["isbn"]) else emptyMap()) }
    }

    /** C1/D1/D2: the account [READER] (password [PASSWORD], terms accepted, so the e-mail login goes on to Home), the
     *  e-book "Trolls in Winter" [RESERVABLE], whose one copy another reader has, so its page offers Reserve, and "Trolls at Sea"
     *  [WISHABLE], in the catalogue but not lent by the library (no backend material), so its page offers Wish. */
    private fun loans(app: FirebaseApp, store: com.google.firebase.firestore.FirestoreStore): List<Map<String, Any>> {
        val auth = FirebaseAuth.getInstance(app)
        val uid = auth.createUserWithEmailAndPassword(READER, PASSWORD).result.user!!.uid
        auth.signOut()
        store.set("shared/application_data/users/$uid", mapOf("accepted_terms" to di.ClockTime.now()), true)
        val book = mapOf("isbn" to RESERVABLE, "title" to "Trolls in Winter", "type" to "ebook", "material_type" to "ebook", "author" to listOf("Ada Berg"),
            "loan_provider" to "pubhub", "copies" to 1L, "description" to "Three trolls wait for spring under the snow.")
        store.set("shared/material/isbns/$RESERVABLE", book, false)
        store.set("shared/application_data/materials/$RESERVABLE", book, false)
        store.set("shared/application_data/loans/other-reader", book + mapOf("uid" to "other-reader", "material_id" to RESERVABLE, "active" to true), false)
        val wish = mapOf("isbn" to WISHABLE, "title" to "Trolls at Sea", "type" to "ebook", "material_type" to "ebook", "author" to listOf("Ola Dahl"))
        store.set("shared/material/isbns/$WISHABLE", wish, false)
        return listOf(book, wish)
    }

    /** D1 limits: busy@, month@ and card@trolls.example (password [PASSWORD], terms accepted). The first two read at [LIMITS_SCHOOL],
     *  which allows 1 loan at a time and 1 a month: busy@ has "Trolls Sing" on loan, month@ borrowed and returned it this month
     *  (both through the LoanManager callables); card@ reads at [CARD_LIBRARY], a library, with none of its cards. */
    private fun limitAccounts(app: FirebaseApp) {
        val store = FirebaseFirestore.getInstance(app).store()
        store.set("shared/application_data/organizations/$LIMITS_SCHOOL", mapOf("name" to "Limits School", "type" to "school", "splitOnFormat" to false,
            "combinedMaxConcurrentUserLoans" to 1L, "combinedMaxUserLoans" to 1L), false)
        val auth = FirebaseAuth.getInstance(app)
        val loans = com.google.firebase.functions.FirebaseFunctions.getInstance(app)
        for ((name, org) in listOf("busy" to LIMITS_SCHOOL, "month" to LIMITS_SCHOOL, "card" to CARD_LIBRARY)) {
            val uid = auth.createUserWithEmailAndPassword("$name@trolls.example", PASSWORD).result!!.user!!.uid
            store.set("shared/application_data/users/$uid", mapOf("accepted_terms" to di.ClockTime.now(), "organizations" to listOf(org), "selected_organization" to org), true)
            if (name != "card") {
                val loan = loans.getHttpsCallable("LoanManager-request_loan").call(mapOf("materialId" to AUDIOBOOK)).result!!.data as Map<*, *>
                if (name == "month") loans.getHttpsCallable("LoanManager-return_loan").call(mapOf("loanId" to (loan["loan"] as Map<*, *>)["id"]))
            }
            auth.signOut()
        }
    }

    /** The paper book [PAPER_BOOK] "The Paper Troll" (96 pages) for the add-paper-book lookups; with -Dlens=LINE the camera is
     *  allowed and holds a page with LINE printed on it (e.g. "ISBN 978-82-02-13000-8") before the stand-in lens. */
    private fun paperBook(store: com.google.firebase.firestore.FirestoreStore) {
        store.set("shared/application_data/materials/$PAPER_BOOK", mapOf("isbn" to PAPER_BOOK, "title" to "The Paper Troll", "author" to listOf("Kari Lund"), "total_page_count" to 96), false)
        val line = System.getProperty("lens") ?: return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val page = android.graphics.Bitmap.createBitmap(400, 60, android.graphics.Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(page).drawText(line, 10f, 30f, android.graphics.Paint())
        androidx.camera.lifecycle.StandInLens.show(page, line)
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

    /** C2: the library's shelf of both books, and for each user who signs in a theme shelf "Trolls week" of both (its list searched by id). */
    private fun discoverShelves(app: FirebaseApp) {
        val store = FirebaseFirestore.getInstance(app).store()
        val previews = listOf(EBOOK, AUDIOBOOK).map { mapOf("material_id" to it, "material_type" to if (it == EBOOK) "ebook" else "audiobook") }
        store.set("shared/application_data/bookshelves/data/org_curations/$LIBRARY", mapOf("education_shelves" to listOf(mapOf("shelves" to mapOf("standard" to listOf("trolls"))))), false)
        store.set("shared/application_data/bookshelves/data/shelves/trolls", mapOf("title" to "Trolls", "app_search_filters" to "{}", "preview_materials" to previews), false)
        FirebaseAuth.getInstance(app).addAuthStateListener { auth ->
            auth.currentUser?.let { store.set("shared/application_data/users/${it.uid}/theme_bookshelves/trolls-week", mapOf("title" to "Trolls week", "app_search_filters" to "{}", "preview_materials" to previews), false) }
        }
        for (isbn in listOf(EBOOK, AUDIOBOOK)) store.set("shared/material/isbns/$isbn", discoverFields(isbn), true)
    }

    /** C4: the e-book's genre and series, the audiobook's target ages (its page's labels). */
    private fun discoverFields(isbn: Any?): Map<String, Any> = filterSeeds(isbn) +
        if (isbn == EBOOK) mapOf("genre" to listOf("Fantasy"), "collection_title" to "Troll tales", "collection_id" to "troll-tales", "collection_volume_number" to 1)
        else mapOf("target_ages" to listOf(6, 9))

    /** C5: the library's collection shelf "Troll series" of the series "Troll tales" (the e-book is its first volume), listed on the
     *  Library tab, where it opens the series page. */
    private fun seriesShelf(app: FirebaseApp) {
        val store = FirebaseFirestore.getInstance(app).store()
        val sets = listOf(mapOf("shelves" to mapOf("standard" to listOf("trolls"), "collection" to listOf("troll-series"))))
        store.set("shared/application_data/bookshelves/data/org_curations/$LIBRARY", mapOf("education_shelves" to sets), false)
        store.set("shared/application_data/bookshelves/data/shelves/troll-series", mapOf("title" to "Troll series", "collections" to listOf("troll-tales")), false)
        store.set("shared/application_data/bookshelves/data/collections/troll-tales", mapOf("collection_title" to "Troll tales", "poster_image" to mapOf("isbn" to EBOOK)), false)
    }

    /** C3 filters: each catalogue book's language in its App Search document, under the field the search facets ("languages":
     *  the Filter's language chips) and the one a picked language filters ("language", FilterType.Language's key). */
    private fun filterSeeds(isbn: Any?): Map<String, Any> = (if (isbn == EBOOK) "nob" else "eng").let { mapOf("language" to it, "languages" to listOf(it)) }

    /** An account past the terms that can sign in on the login's e-mail form (pia@school.example, secret1), with ten minutes
     *  read today (the profile's stats), and Remote Config asking adults for an app rating (A5). */
    private fun shellAccount(app: FirebaseApp) {
        val uid = FirebaseAuth.getInstance(app).createUserWithEmailAndPassword("pia@school.example", "secret1").result!!.user!!.uid
        val store = FirebaseFirestore.getInstance(app).store()
        store.set("shared/application_data/users/$uid", mapOf("accepted_terms" to di.ClockTime.now(), "name" to "Pia Pupil"), true)
        store.set("shared/application_data/users/$uid/reading_stats/${org.joda.time.LocalDate.now()}", mapOf("ebook" to mapOf("seconds_read" to 600)), false)
        FirebaseAuth.getInstance(app).signOut()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance(app).publish(mapOf("android_ask_for_app_rating" to true))
    }

    /** The account jobs' data: Remote Config offers the library-card login and a limit of 2 devices; "hill-library" and "fjord-library"
     *  are libraries (lending to card holders), [LIBRARY] issued card 1234 (PIN 9999); reader@school.example (password secret1, terms
     *  accepted) reads at [LIBRARY] and "hill-library", full@school.example (the same password) at [LIBRARY] and already has 2 other devices. */
    private fun accountSeeds(app: FirebaseApp) {
        val store = FirebaseFirestore.getInstance(app).store()
        FirebaseRemoteConfig.getInstance(app).publish(mapOf("login_providers" to "[\"library_card\"]", "user_devices_max_amount" to "2"))
        for ((id, name) in listOf("hill-library" to "Hill Library", "fjord-library" to "Fjord Library"))
            store.set("shared/application_data/organizations/$id", mapOf("name" to name, "type" to "library"), false)
        store.set("shared/application_data/library_card_registry/1234", mapOf("pin" to "9999", "libraries" to listOf(mapOf("id" to LIBRARY, "name" to "Trolls Town Library"))), false)
        val auth = FirebaseAuth.getInstance(app)
        for (email in listOf("reader@school.example", "full@school.example")) {
            val uid = auth.createUserWithEmailAndPassword(email, "secret1").result!!.user!!.uid
            store.set("shared/application_data/users/$uid", mapOf("accepted_terms" to di.ClockTime.now(), "organizations" to listOf(LIBRARY) + listOfNotNull("hill-library".takeIf { email.startsWith("reader") })), true)
            if (email.startsWith("full")) store.set("shared/application_data/users/$uid/private/devices", mapOf("devices" to listOf("tablet", "laptop").map {
                mapOf("id" to it, "name" to it, "type" to "android", "last_used" to com.google.firebase.Timestamp(1_700_000_000L, 0)) }), false)
            auth.signOut()
        }
    }

    /** G1-G4: the group "Class 4B" [GROUP] of "Trolls School": owner teacher@school.example ("Tom Teacher"), members him and
     *  ola@school.example ("Ola Pupil", 25 minutes read today), a description, a goal, a meeting date, its bookcase ("Trolls of the
     *  North") and the join code [JOIN_CODE] (valid two weeks); both accounts sign in with password secret1 (terms accepted). */
    private fun communityGroup(app: FirebaseApp) {
        val store = FirebaseFirestore.getInstance(app).store()
        val auth = FirebaseAuth.getInstance(app)
        val (teacher, pupil) = listOf("teacher@school.example" to "Tom Teacher", "ola@school.example" to "Ola Pupil").map { (email, name) ->
            auth.createUserWithEmailAndPassword(email, "secret1").result!!.user!!.uid.also { auth.signOut()
                store.set("shared/application_data/users/$it", mapOf("accepted_terms" to di.ClockTime.now(), "name" to name, "groups" to listOf(GROUP)), true) }
        }
        store.set("shared/application_data/users/$pupil/reading_stats/${org.joda.time.LocalDate.now()}", mapOf("paper_book" to mapOf("seconds_read" to 1500, "pages_read" to 9)), false)
        store.set("shared/application_data/organizations/trolls-school", mapOf("name" to "Trolls School"), false)
        store.set("shared/application_data/groups/$GROUP", mapOf("name" to "Class 4B", "organization" to "trolls-school", "owner" to teacher, "owners" to listOf(teacher),
            "members" to listOf(teacher, pupil), "description" to "We read troll tales every week."), false)
        store.set("shared/application_data/group_bookcases/$GROUP", mapOf("materials" to listOf(mapOf("material_id" to EBOOK, "title" to "Trolls of the North",
            "material_type" to "ebook", "added" to com.google.firebase.Timestamp.now()))), false)
        val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ROOT).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        store.set("shared/application_data/join_codes/$JOIN_CODE", mapOf("created" to iso.format(java.util.Date()), "expires" to iso.format(java.util.Date(System.currentTimeMillis() + 14 * 86_400_000L)),
            "group_id" to GROUP, "group_name" to "Class 4B", "org_id" to "trolls-school", "org_name" to "Trolls School", "group_owner" to teacher), false)
    }

    private fun launch(intent: Intent, steps: List<String>) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.dorbelia.library.MainActivity") as Class<Activity>
        testing.bindSession(Robolectric.buildService(io.wedobooks.player.services.AudioPlayerSessionService::class.java))
        val first = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        print("start", first)
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            val activity = current(first)
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> {
                    val (text, nth) = Regex("(.*) #(\\d+)").matchEntire(arg)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (arg to 1)
                    roots(activity).flatMap { shown(it) }.filter { it !is EditText && label(it) == text }.getOrNull(nth - 1)?.let { clickable(it).performClick() }
                        ?: selectionMenu(activity).firstOrNull { it.title == text }?.let { it.javaClass.getMethod("invoke").invoke(it) }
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
                "key", "select", "tap" -> readerStep(activity, verb, arg)
                "call" -> callStep(activity, arg)
                else -> println("!! unknown step \"$step\" (click TEXT, type FIELD=VALUE, back, key NAME, select TEXT, tap X)")
            }
            settle()
            print(step, current(first))
        }
    }

    /** `key NAME`: down and up as the system delivers a key, to the window's view; `select TEXT`: the reading system's view
     *  selects TEXT on its page as a user's long press does (it reports the selection and starts the selection menu); `tap X`: a
     *  touch down and up on the reader's page at X across it. */
    private fun readerStep(activity: Activity, verb: String, arg: String) {
        val page = roots(activity).flatMap { shown(it) }.filterIsInstance<com.colibrio.readingsystem.base.ColibrioReadingSystemView>().firstOrNull()
        if (verb == "select") return if (page?.selectText(arg) != true) println("!! no page shows \"$arg\"") else Unit
        if (verb == "tap") {
            val x = (arg.toFloatOrNull() ?: return println("!! tap takes a number")) * (page ?: return println("!! no page")).pageWidth
            val now = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, page.height / 2f, 0))
            return
        }
        val code = android.view.KeyEvent.keyCodeFromString("KEYCODE_$arg")
        if (code == android.view.KeyEvent.KEYCODE_UNKNOWN) return println("!! no key \"$arg\"")
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            activity.window.decorView.dispatchKeyEvent(android.view.KeyEvent(now, now, action, code, 0))
    }

    /** E2 phone call: the device has telephony and the app may read the phone state, so the player listens for calls. */
    private fun phoneCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true)
    }

    /** `call STATE` (ringing, offhook, idle): the activity's telephony service reports that call state, as a call coming in and ending does. */
    private fun callStep(activity: Activity, arg: String) {
        val state = mapOf("idle" to 0, "ringing" to 1, "offhook" to 2)[arg] ?: return println("!! call takes ringing, offhook or idle")
        shadowOf(activity.getSystemService(android.telephony.TelephonyManager::class.java)).setCallState(state)
    }

    /** The shown items of the text-selection menu (the window's floating action mode), which the system draws over the page. */
    private fun selectionMenu(activity: Activity): List<android.view.MenuItem> =
        runCatching { org.robolectric.util.ReflectionHelpers.getField<android.view.ActionMode?>(activity.window.decorView, "mFloatingActionMode") }.getOrNull()?.menu
            ?.let { menu -> (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible } } ?: emptyList()

    /** The activity now resumed ([first] until a language change recreates it). */
    private fun current(first: Activity): Activity =
        androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).firstOrNull() ?: first

    private companion object {
        const val LIBRARY = "trolls-town"
        const val EBOOK = "9788200000011"
        const val AUDIOBOOK = "9788200000028"
        const val RESERVABLE = "9788200000035"
        const val WISHABLE = "9788200000042"
        const val READER = "reader@trolls.example"
        const val PASSWORD = "trolls1"
        const val PAPER_BOOK = "9788202130008"
        const val GROUP = "class-4b"
        const val LIMITS_SCHOOL = "limits-school"
        const val CARD_LIBRARY = "fjord-library"
        const val JOIN_CODE = "TROLL4"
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
        // a setting's title: the switch or checkbox of its row
        (view.parent as? ViewGroup)?.takeIf { !view.isClickable }?.let { row -> (0 until row.childCount).map(row::getChildAt).firstOrNull { it is CompoundButton } }?.let { return it }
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
            if (view is CompoundButton && view.text.isNullOrEmpty()) println("[switch ${if (view.isChecked) "on" else "off"}]")
            val text = label(view) ?: continue
            println(
                when {
                    view is TextView && (view.isClickable || (view.parent as? View)?.isClickable == true) -> "[button] $text"
                    view is ImageView || view !is TextView -> "[image] $text"
                    else -> text
                }
            )
        }
        for (item in selectionMenu(activity)) println("[menu] ${item.title}")
    }
}
