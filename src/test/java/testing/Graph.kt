package testing

import android.os.Looper
import app.account.GoogleLoginHandler
import app.account.MicrosoftAuthHelper
import app.auth.AuthService
import app.auth.BookDetailScreen
import app.auth.FirestoreClient
import app.auth.FirestorePaths
import app.barcode.CoverUrlBuilder
import app.di.AppComponent
import app.dorbelia.prefs.RequestManager
import app.firebase.FirebaseProjects
import app.firebase.ProjectCountry
import app.firebase.RemoteConfigRepository
import app.mlkit.util.MlKitUtils
import app.repository.AccountRepository
import app.repository.LibraryCardsRepository
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import com.dorbelia.core.models.BBVersion
import com.dorbelia.library.App
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.firestore.FirebaseFirestore
import di.ClockTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's core services over a fresh stand-in Firebase project, joined as AppComponent joins them. */
class Graph {
    val context = RuntimeEnvironment.getApplication()

    init {
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setProjectId("dorbelia-test").setApplicationId("app").build())
    }

    val projects: FirebaseProjects = ProjectCountry.instance.get()
    val auth = AuthService(projects)
    val paths = FirestorePaths(projects)
    val config = RemoteConfigRepository(projects)
    val client = BookDetailScreen.instance.get() as FirestoreClient
    val accounts by lazy { AccountRepository(auth, paths, projects, config, context) }
    val store: FirestoreStore get() = FirebaseFirestore.getInstance(projects.app).store()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs a suspend call of the app on the main thread, letting the main looper deliver what it waits for. */
    fun <T> run(block: suspend CoroutineScope.() -> T): T {
        val call = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
        repeat(500) { if (!call.isCompleted) { idle(); Thread.sleep(2) } }
        return runBlocking { withTimeout(1000) { call.await() } }
    }

    fun <T> await(task: Task<T>): T { idle(); return task.result!! }

    /** Makes an account through the stand-in Auth and waits until AuthService publishes it; gives its uid. */
    fun signUp(email: String = "pupil@school.example"): String {
        val uid = await(FirebaseAuth.getInstance(projects.app).createUserWithEmailAndPassword(email, "secret1")).user!!.uid
        idle()
        return uid
    }

    fun doc(path: String): Map<String, Any?>? = store.get("shared/application_data/$path")

    fun put(path: String, vararg fields: Pair<String, Any?>) = store.set("shared/application_data/$path", mapOf(*fields), false)

    /** [signUp] with the terms accepted (else the terms screen comes on top) and [fields] in the profile; gives the uid. */
    fun acceptedUser(vararg fields: Pair<String, Any?>) = signUp().also { put("users/$it", "accepted_terms" to ClockTime.now(), *fields) }

    /** Makes [uid] a reader of organization o1 with [rules], and adds the ebooks m1 and m2 with [fields]. */
    fun library(uid: String, rules: Map<String, Any?>, vararg fields: Pair<String, Any?>) {
        store.set("shared/application_data/organizations/o1", rules, false)
        put("users/$uid", "selected_organization" to "o1")
        for (id in listOf("m1", "m2")) put("materials/$id", "title" to "Book $id", "type" to "ebook", "material_type" to "ebook", *fields)
    }

    /** The app's own graph (the test runs with `@Config(application = App::class)`). */
    val component by lazy { AppComponent(MlKitUtils(0), context as App) }

    // The sign-in, profile and search screens' services, each made once when first asked for.
    val requests by lazy { RequestManager(context) }
    val covers by lazy { CoverUrlBuilder(config) }
    val searchConfig by lazy { SearchConfigRepository(BBVersion(context), projects, config) }
    val organizations by lazy { ProfileOrganizationRepository(paths, accounts, config, projects) }
    val search by lazy { SearchRepository(requests, covers, searchConfig, organizations, context, projects, accounts) }
    val cards by lazy { LibraryCardsRepository(auth, client, paths, accounts, projects) }
    val connectivity by lazy { ConnectivityMonitor(context) }
    val microsoft by lazy { MicrosoftAuthHelper(projects, requests, auth, config) }
    val google by lazy { GoogleLoginHandler(projects, requests, auth) }
}
