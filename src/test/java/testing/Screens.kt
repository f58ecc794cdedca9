package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDestination
import com.dorbelia.library.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import di.ClockTime
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the UI tests drive the screens with: the main looper, the view tree, the started app and its stand-in backend.

/** Runs the main looper [times] times, [pause] ms apart, until [until] holds; [step] moves the clock on each time;
 *  [bounded] runs at most 500 tasks a time (a screen that recomposes without end leaves the looper busy). */
fun settle(times: Int = 20, pause: Long = 5, step: Duration = Duration.ZERO, bounded: Boolean = false, until: () -> Boolean = { false }) =
    repeat(times) {
        if (until()) return@repeat
        val looper = shadowOf(Looper.getMainLooper())
        if (bounded) repeat(500) { if (!looper.isIdle) looper.runOneTask() } else if (step.isZero) looper.idle() else looper.idleFor(step)
        Thread.sleep(pause)
    }

/** [v] and every view under it. */
fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { p -> (0 until p.childCount).flatMap { views(p.getChildAt(it)) } } ?: emptyList())

fun Activity.views() = views(window.decorView)

/** The texts under [v]; [visible]: only of views that are themselves VISIBLE. */
fun texts(v: View, visible: Boolean = false) =
    views(v).filterIsInstance<TextView>().filter { !visible || it.visibility == View.VISIBLE }.map { it.text.toString() }

fun Activity.texts(visible: Boolean = false) = texts(window.decorView, visible)

/** Whether a text under [v] that the user can see says [text]. */
fun shown(v: View, text: String) = views(v).any { it is TextView && it.text.toString() == text && it.isShown }

/** Taps the first text under [v] that says [text] (at its nearest clickable view), then runs [then]. */
fun click(v: View, text: String, then: () -> Unit = { settle() }) {
    generateSequence(views(v).first { it is TextView && it.text.toString() == text }) { it.parent as? View }.first { it.isClickable }.performClick()
    then()
}

fun Activity.click(text: String, then: () -> Unit = { settle() }) = click(window.decorView, text, then)

/** Starts MainActivity (Robolectric gives the intent its component). */
fun mainActivity(intent: Intent? = Intent(Intent.ACTION_MAIN)): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** The ids of the current destination and the graphs around it. */
fun MainActivity.graphs() = generateSequence(navController().currentDestination, NavDestination::parent).map { it.id }.toList()

/** The stand-in Firebase keeps its apps (and their signed-in users) for the process: a test starts on a fresh default app. */
fun freshFirebase() {
    val app = RuntimeEnvironment.getApplication()
    FirebaseApp.getApps(app).forEach { it.delete() }
    FirebaseApp.initializeApp(app)
}

/** Makes an account through the app's Auth, which signs it in. */
fun MainActivity.signUp(email: String) = FirebaseAuth.getInstance(projects.app).createUserWithEmailAndPassword(email, "secret1")

/** Makes an account on the default app whose user has accepted the terms (else the terms screen comes on top), with [fields]
 *  in its profile; gives its uid. */
fun acceptedUser(email: String, vararg fields: Pair<String, Any?>): String {
    val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result!!.user!!.uid
    FirebaseFirestore.getInstance().store().set("shared/application_data/users/$uid", mapOf("accepted_terms" to ClockTime.now(), *fields), true)
    return uid
}

/** Runs [test] against a local App Search engine "books" that [app]'s Remote Config names: each of [answers] answers a path
 *  under the engine's API with what it makes of the request and its JSON body. */
fun <T> appSearch(app: FirebaseApp, vararg answers: Pair<String, HttpExchange.(JSONObject) -> Any>, test: () -> T): T {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    for ((path, answer) in answers) server.createContext("/api/as/v1/engines/books/$path") { x ->
        val bytes = x.answer(JSONObject(x.requestBody.readBytes().decodeToString())).toString().toByteArray()
        x.sendResponseHeaders(200, bytes.size.toLong()); x.responseBody.use { it.write(bytes) }
    }
    server.start()
    try {
        FirebaseRemoteConfig.getInstance(app).publish(mapOf("app_search_host" to "http://localhost:${server.address.port}",
            "app_search_engine" to "books", "app_search_key" to "search-key"))
        return test()
    } finally {
        server.stop(0)
    }
}

/** [appSearch] over the books [docs] (field to value or list of values): "search" and each query of "multi_search" find the
 *  docs whose search fields (else all) hold the query text and that pass the request's filters (all/any/none, nested; a value,
 *  a list of values or a {from, to} range against a field or any of its values), sorted as asked, paged, with value facets. */
fun <T> appSearchOver(app: FirebaseApp, docs: List<Map<String, Any>>, test: () -> T): T {
    // a document's id is its "id", else its ISBN (the app's documents are keyed by it)
    fun values(doc: Map<String, Any>, field: String) = (doc[field] ?: doc["isbn"].takeIf { field == "id" }).let { it as? List<*> ?: listOfNotNull(it) }.map { it.toString() }
    fun matches(doc: Map<String, Any>, clause: JSONObject): Boolean = clause.keys().asSequence().all { key ->
        val v = clause.get(key)
        val parts = (v as? JSONArray)?.let { a -> (0 until a.length()).map { a.get(it) } } ?: listOf(v)
        when (key) {
            "all" -> parts.all { matches(doc, it as JSONObject) }
            "any" -> parts.isEmpty() || parts.any { matches(doc, it as JSONObject) }
            "none" -> parts.none { matches(doc, it as JSONObject) }
            else -> values(doc, key).any { have -> parts.any { want -> if (want is JSONObject) (have.toDoubleOrNull() ?: Double.NaN).let {
                it >= want.optDouble("from", Double.NEGATIVE_INFINITY) && it < want.optDouble("to", Double.POSITIVE_INFINITY) } else have == want.toString() } }
        }
    }
    fun search(q: JSONObject): JSONObject {
        val text = q.optString("query")
        val fields = q.optJSONObject("search_fields")?.keys()?.asSequence()?.toList()
        var found = docs.filter { d -> (fields ?: d.keys).any { f -> values(d, f).any { it.contains(text, true) } } && matches(d, q.optJSONObject("filters") ?: JSONObject()) }
        (q.opt("sort") as? JSONObject)?.let { s -> s.keys().next().takeIf { it != "_score" }?.let { f ->
            val key = { d: Map<String, Any> -> values(d, f).firstOrNull().orEmpty() }
            found = found.sortedWith { a, b -> key(a).toDoubleOrNull()?.let { x -> key(b).toDoubleOrNull()?.let { x.compareTo(it) } } ?: key(a).compareTo(key(b)) }
            if (s.getString(f) == "desc") found = found.reversed() } }
        val size = q.optJSONObject("page")?.optInt("size", 10) ?: 10
        val current = q.optJSONObject("page")?.optInt("current", 1) ?: 1
        val facets = JSONObject()
        q.optJSONObject("facets")?.keys()?.forEach { f -> facets.put(f, JSONArray().put(JSONObject().put("type", "value").put("data", JSONArray(
            found.flatMap { values(it, f) }.groupingBy { it }.eachCount().map { (v, n) -> JSONObject().put("value", v).put("count", n) })))) }
        return JSONObject().put("meta", JSONObject().put("page", JSONObject().put("current", current).put("total_results", found.size)))
            .put("results", JSONArray(found.drop((current - 1) * size).take(size).map { d -> JSONObject(d.mapValues { (_, v) -> mapOf("raw" to v) }) }))
            .put("facets", facets)
    }
    return appSearch(app, "search" to { search(it) }, "multi_search" to { body ->
        val queries = body.getJSONArray("queries")
        JSONArray((0 until queries.length()).map { search(queries.getJSONObject(it)) })
    }, test = test)
}

/** An App Search hit: each field as {"raw": value}. */
fun hit(vararg fields: Pair<String, Any>) = JSONObject(fields.associate { (k, v) -> k to mapOf("raw" to v) })

/** An App Search answer with [hits] on its one page. */
fun page(vararg hits: JSONObject) = """{"meta":{"page":{"current":1,"total_pages":1,"total_results":${hits.size}}},"results":${JSONArray(hits.toList())}}"""

/** Gives Robolectric's network validated Wi-Fi internet, as a device online has (else the app shows its offline state). */
fun onWifi() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Does what the system's DownloadManager would for the downloads the app queued from the stand-in Storage
 *  (https://storage.local/BUCKET/PATH, LoanManager-get_signed_url's links), which Robolectric's never does: writes the
 *  object to the request's file, marks it successful and broadcasts ACTION_DOWNLOAD_COMPLETE with its id. */
fun completeDownloads() {
    val context = RuntimeEnvironment.getApplication()
    val manager = context.getSystemService(android.app.DownloadManager::class.java)
    val cursor = manager.query(android.app.DownloadManager.Query())
    val ids = generateSequence { if (cursor.moveToNext()) cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID)) else null }.toList()
    for (id in ids) {
        val request = shadowOf(shadowOf(manager).getRequest(id))
        val url = request.uri.toString()
        if (request.status == android.app.DownloadManager.STATUS_SUCCESSFUL || !url.startsWith("https://storage.local/")) continue
        val gs = "gs://" + url.removePrefix("https://storage.local/").substringBefore('?')
        com.google.firebase.storage.FirebaseStorage.getInstance(gs).getReferenceFromUrl(gs).getFile(java.io.File(request.destination.path!!))
        request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        context.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }
    settle()
}

/** An EPUB titled "Dragons": chapter one ("The Cave", word1 .. word300) fills two pages (250 words a page); chapter two ("The Egg") is short. */
fun epub(): ByteArray {
    val chapterOne = (1..300).joinToString(" ") { "word$it" }
    val files = linkedMapOf(
        "META-INF/container.xml" to """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container" version="1.0"><rootfiles><rootfile full-path="OEBPS/book.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""",
        "OEBPS/book.opf" to """<package xmlns="http://www.idpf.org/2007/opf" version="3.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Dragons</dc:title><dc:language>en</dc:language></metadata><manifest><item id="nav" href="nav.xhtml" properties="nav" media-type="application/xhtml+xml"/><item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="c2.xhtml" media-type="application/xhtml+xml"/></manifest><spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""",
        "OEBPS/nav.xhtml" to """<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body><nav epub:type="toc"><ol><li><a href="c1.xhtml">The Cave</a></li><li><a href="c2.xhtml">The Egg</a></li></ol></nav></body></html>""",
        "OEBPS/c1.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>$chapterOne</p></body></html>",
        "OEBPS/c2.xhtml" to "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>An egg lay in the nest.</p></body></html>",
    )
    return java.io.ByteArrayOutputStream().also { out -> java.util.zip.ZipOutputStream(out).use { zip ->
        files.forEach { (n, t) -> zip.putNextEntry(java.util.zip.ZipEntry(n)); zip.write(t.toByteArray()) } } }.toByteArray()
}

/** [seconds] of silent MP3 (MPEG-1 layer III frames, 32 kbit/s, 44.1 kHz, mono). */
fun mp3(seconds: Int) = ByteArray(104 * (seconds * 44100 / 1152)) { if (it % 104 == 0) 0xFF.toByte() else when (it % 104) { 1 -> 0xFB.toByte(); 2 -> 0x10; 3 -> 0xC0.toByte(); else -> 0 } }

/** The audiobook's HLS stream in [app]'s stand-in Storage, where a loan's stream link points: two 30 s MP3 segments. */
fun storeStream(app: FirebaseApp, materialId: String) {
    val dir = "gs://${app.name}/audio/$materialId"
    com.google.firebase.storage.FirebaseStorage.put("$dir/playlist.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:30\n#EXTINF:30.0,\nseg0.mp3\n#EXTINF:30.0,\nseg1.mp3\n#EXT-X-ENDLIST\n".toByteArray())
    com.google.firebase.storage.FirebaseStorage.put("$dir/seg0.mp3", mp3(30))
    com.google.firebase.storage.FirebaseStorage.put("$dir/seg1.mp3", mp3(30))
}

/** Robolectric binds a declared service only to an instance it is given: creates the app's media session service ([session])
 *  and gives it to the app's binds. */
fun bindSession(session: org.robolectric.android.controller.ServiceController<io.wedobooks.player.services.AudioPlayerSessionService>) {
    val context = RuntimeEnvironment.getApplication()
    val service = session.create().get()
    shadowOf(context).setComponentNameAndServiceForBindService(android.content.ComponentName(context, io.wedobooks.player.services.AudioPlayerSessionService::class.java),
        service.onBind(Intent(androidx.media3.session.MediaSessionService.SERVICE_INTERFACE)))
}
