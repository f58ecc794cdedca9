package com.dorbelia.library.audio_book

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.common.C
import android.net.NetworkInfo
import android.os.SystemClock
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import android.telephony.TelephonyManager
import androidx.media3.common.Player
import android.content.Intent
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.functions.FirebaseFunctions
import io.wedobooks.player.services.AudioPlayerSessionService
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.audiobook.download.AudioDownloadManager
import app.profile.AudioServiceStarter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dorbelia.prefs.saveWifiDownloadOnlySetting
import app.dorbelia.prefs.settingsDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import testing.Graph
import testing.click
import testing.bindSession
import testing.mp3
import testing.settle
import testing.storeStream
import testing.texts

/** E2/E3: an audiobook loan opens in the player from Home, and minimized it stays in the player bar until dismissed. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerFragmentTest {
    private val g = Graph()

    private val session = Robolectric.buildService(AudioPlayerSessionService::class.java)

    /** A signed-in user with the audiobook "Pippi Audio" on loan ([before] runs ahead of the loan), the session bound, and the started app. */
    private fun borrowedAudiobook(before: (String) -> Unit = {}): Pair<String, MainActivity> {
        val uid = g.acceptedUser()
        g.put("materials/a1", "title" to "Pippi Audio", "type" to "audiobook", "material_type" to "audiobook", "author" to listOf("Astrid"))
        before(uid)
        FirebaseFunctions.getInstance(g.projects.app, "europe-west1").getHttpsCallable("LoanManager-request_loan").call(mapOf("materialId" to "a1"))
        bindSession(session)
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        settle()
        return uid to app.get()
    }

    /** The session's id stays taken until the service ends; the process-wide download manager and settings store outlive the test's app. */
    @After
    fun endSession() {
        g.run { g.context.settingsDataStore.edit { it.remove(booleanPreferencesKey("wifi_download_only")) } }
        AudioDownloadManager.instance = null
        session.destroy()
    }

    /** E2/E3: the player shows the loan's book; back leaves it in the player bar, whose book opens the player again; the screen's back minimizes it again (a signed-in user's audiobook keeps its bar: play/pause, no close mark). */
    @Test
    fun loanOpensInThePlayerAndTheBarReopensIt() {
        val (_, activity) = borrowedAudiobook()

        activity.click("Pippi Audio")
        assertEquals(R.id.audiobookContainer, activity.navController().currentDestination?.id)
        assertEquals(listOf("Pippi Audio", "Astrid"), activity.texts(visible = true).filter { it == "Pippi Audio" || it == "Astrid" })

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.mainNav, activity.navController().currentDestination?.id)
        assertEquals(2, activity.texts(visible = true).count { it == "Pippi Audio" })
        // the bar's book comes back to the player, whose own back button minimizes it again
        click(activity.binding.composeTabs, "Pippi Audio")
        assertEquals(R.id.audiobookContainer, activity.navController().currentDestination?.id)
        activity.click("Back")
        assertEquals(R.id.mainNav, activity.navController().currentDestination?.id)
        assertEquals(2, activity.texts(visible = true).count { it == "Pippi Audio" })
    }

    /** E2/E3/E5: the loan's stream goes to the session player at its saved speed; the screen's controls play, pause and change speed there, and a pause saves the listening progress. */
    @Test
    fun playerScreenPlaysTheLoansStreamOnTheSessionPlayer() {
        val (uid, activity) = borrowedAudiobook { uid ->
            g.put("users/$uid/book_progress/a1", "material_id" to "a1", "type" to "audiobook", "progress" to 0.1, "timestamp_seconds" to 30L, "playback_speed" to 1.5)
        }

        activity.click("Pippi Audio")
        val controller = activity.viewModel.audioPlayerService.playerService
        settle(times = 300) { controller.mediaController.value?.playbackParameters?.speed == 1.5f }
        val player = controller.mediaController.value!!
        val uri = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assert(uri.contains("/audio/a1/playlist.m3u8")) { uri }
        assertEquals(1.5f, player.playbackParameters.speed)

        activity.click("Play")
        assertEquals(true, player.playWhenReady)
        assert("Pause" in activity.texts(visible = true))
        activity.click("Speed 1.5x")
        assertEquals(2f, player.playbackParameters.speed)
        activity.click("Pause")
        assertEquals(false, player.playWhenReady)
        // the pause saves where the book stands, at the new speed
        settle(times = 200) { (g.doc("users/$uid/book_progress/a1")?.get("playback_speed") as? Number)?.toFloat() == 2f }
        assertEquals(2f, (g.doc("users/$uid/book_progress/a1")!!["playback_speed"] as Number).toFloat())
    }

    /** E4: with the Wi-Fi-only setting on and no Wi-Fi, the player's download button starts no download and says why. */
    @Test
    fun wifiOnlyDownloadWaitsForWifi() {
        val (_, activity) = borrowedAudiobook()
        g.run { saveWifiDownloadOnlySetting(g.context, true) }

        activity.click("Pippi Audio")
        activity.click("Download NotStarted")
        settle(times = 100) { "Audiobook download wifi only error" in activity.texts(visible = true) }
        assert("Audiobook download wifi only error" in activity.texts(visible = true)) { activity.texts(visible = true) }
        assertEquals(null, AudioDownloadManager.getInstance().getDownloadStatus("a1"))
    }

    /** E4: the Wi-Fi-only setting saved at the start makes the download manager wait for Wi-Fi; the settings' switch (AudioServiceStarter) turned off while the app runs lifts that, and on again sets it. */
    @Test
    fun wifiOnlySwitchReachesTheRunningDownloads() {
        val (_, activity) = borrowedAudiobook { g.run { saveWifiDownloadOnlySetting(g.context, true) } }
        val requirements = { AudioDownloadManager.getInstance().downloadManager!!.requirements.isUnmeteredNetworkRequired }
        settle(times = 100) { requirements() }
        assertEquals(true, requirements())

        activity.lifecycleScope.launch(block = AudioServiceStarter(activity, false, null))
        settle(times = 100) { !requirements() }
        assertEquals(false, requirements())
        activity.lifecycleScope.launch(block = AudioServiceStarter(activity, true, null))
        settle(times = 100) { requirements() }
        assertEquals(true, requirements())
    }

    /** E4: on Wi-Fi the Wi-Fi-only download goes ahead: the loan's stream (playlist and segments) is downloaded into the download cache, and removing it empties the cache and forgets the download. */
    @Test
    fun downloadOnWifiAndRemoveIt() {
        playerOnStoredStream {
            g.run { saveWifiDownloadOnlySetting(g.context, true) }
            val connectivity = g.context.getSystemService(ConnectivityManager::class.java)
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        }

        activity.click("Download NotStarted")
        settle(times = 500, pause = 20) { "Remove download" in activity.texts(visible = true) }
        val cache = AudioDownloadManager.getInstance().cache!!
        assertEquals(3, cache.keys.size)
        assertEquals(2 * mp3(30).size.toLong(), cache.keys.filter { it.contains(".mp3") }.sumOf { cache.getCachedBytes(it, 0, C.LENGTH_UNSET.toLong()) })
        val downloaded = { g.run { AudioDownloadManager.getInstance().getDownloadedPath("a1", "") } }
        settle(times = 100) { downloaded() != null }
        assert(downloaded() != null)
        activity.click("Remove download")
        settle(times = 500, pause = 20) { "Download NotStarted" in activity.texts(visible = true) && downloaded() == null }
        assert("Download NotStarted" in activity.texts(visible = true)) { activity.texts(visible = true) }
        assertEquals(0L, cache.cacheSpace)
        // the player no longer takes the book as downloaded
        assertEquals(null, downloaded())
    }

    /** E2: the sleep timer counts its 15 minutes down on the screen and then pauses the player. */
    @Test
    fun sleepTimerPausesThePlayer() {
        val (_, activity) = borrowedAudiobook()
        activity.click("Pippi Audio")
        val controller = activity.viewModel.audioPlayerService.playerService
        settle(times = 300) { controller.mediaController.value != null }
        activity.click("Play")

        activity.click("Sleep 15 min")
        settle(times = 5, step = Duration.ofSeconds(1))
        assert(activity.texts(visible = true).any { it.startsWith("Sleep 14:5") }) { activity.texts(visible = true) }
        settle(times = 1000, pause = 0, step = Duration.ofSeconds(1)) { controller.mediaController.value?.playWhenReady == false }
        assertEquals(false, controller.mediaController.value!!.playWhenReady)
        assert("Sleep 15 min" in activity.texts(visible = true))
    }

    /** [borrowedAudiobook] with the book's stream in the stand-in Storage, its player opened ([activity]) once the session player has loaded the stream; the user's id and the player. */
    private fun playerOnStoredStream(before: (String) -> Unit = {}): Pair<String, Player> {
        storeStream(g.projects.app, "a1")
        val (uid, started) = borrowedAudiobook(before)
        activity = started
        activity.click("Pippi Audio")
        val controller = activity.viewModel.audioPlayerService.playerService
        settle(times = 300) { controller.mediaController.value?.playbackState == Player.STATE_READY }
        return uid to controller.mediaController.value!!
    }

    /** E2: the loan's stream plays from the stand-in Storage: the screen shows its length, the skip buttons move the session player across its segments, and playing goes on from there. */
    @Test
    fun skipsSeekTheLoadedStream() {
        val (_, player) = playerOnStoredStream()
        assert("0:00 / 0:59  1.0x" in activity.texts(visible = true)) { activity.texts(visible = true) }

        repeat(3) { activity.click("+15 s") }
        assertEquals(45_000L, player.currentPosition)
        assert("0:45 / 0:59  1.0x" in activity.texts(visible = true)) { activity.texts(visible = true) }
        activity.click("-15 s")
        assertEquals(30_000L, player.currentPosition)
        activity.click("Play")
        settle(times = 3, step = Duration.ofSeconds(1))
        assert(player.currentPosition in 31_000L..34_000L) { player.currentPosition }
    }

    /** E5: a book opened anew starts where its saved listening progress (book_progress) left it, at its speed. */
    @Test
    fun bookOpensAtItsSavedPlace() {
        val (_, player) = playerOnStoredStream { uid ->
            g.put("users/$uid/book_progress/a1", "material_id" to "a1", "type" to "audiobook", "progress" to 0.5, "timestamp_seconds" to 40L, "playback_speed" to 1.25)
        }
        settle(times = 100) { player.currentPosition == 40_000L }
        assertEquals(40_000L, player.currentPosition)
        assert("0:40 / 0:59  1.25x" in activity.texts(visible = true)) { activity.texts(visible = true) }
    }

    /** E5: while the book plays, its listening progress is saved every 5 s without a pause. */
    @Test
    fun playingSavesTheProgressEveryFiveSeconds() {
        val (uid, player) = playerOnStoredStream()
        activity.click("Play")
        val saved = { (g.doc("users/$uid/book_progress/a1")?.get("timestamp_seconds") as? Number)?.toLong() ?: 0L }
        settle(times = 6, pause = 20, step = Duration.ofSeconds(1)) { saved() > 0L }
        val first = saved()
        val since = SystemClock.uptimeMillis()
        settle(times = 7, pause = 20, step = Duration.ofSeconds(1)) { saved() > first }
        assertEquals(true, player.playWhenReady)
        assert(first > 0L && saved() > first && SystemClock.uptimeMillis() - since in 4_000L..6_000L) { "$first, ${saved()}" }
    }

    /** E2: the book's chapters (shared/material/chapters) are listed; picking one seeks the session player to its start and closes the list. */
    @Test
    fun chapterSeeksToItsStart() {
        val (_, player) = playerOnStoredStream {
            g.store.set("shared/material/chapters/a1", mapOf("chapters" to listOf(mapOf("title" to "One", "offset_seconds" to 0L), mapOf("title" to "Two", "offset_seconds" to 40L))), false)
        }

        activity.click("Chapters")
        activity.click("Two")
        assertEquals(40_000L, player.currentPosition)
        assert("0:40 / 0:59  1.0x" in activity.texts(visible = true)) { activity.texts(visible = true) }
        assert("One" !in activity.texts(visible = true))
    }

    /** E2: an audio bookmark is saved where playback stands, listed, plays from its place, and is removed from the list and Firestore. */
    @Test
    fun audioBookmarksAreAddedPlayedAndRemoved() {
        val (uid, player) = playerOnStoredStream()
        activity.click("+15 s")
        activity.click("Add bookmark")
        settle(times = 100) { "Bookmark 0:15" in activity.texts(visible = true) }
        val saved = g.store.list("shared/application_data/users/$uid/bookmarks", null).map { g.store.get(it)!! }
        assertEquals(listOf(15_000L), saved.map { (it["timestamp_ms"] as Number).toLong() })
        assertEquals("a1", saved.single()["isbn"])

        repeat(2) { activity.click("+15 s") }
        activity.click("Bookmark 0:15")
        assertEquals(15_000L, player.currentPosition)
        activity.click("Remove 0:15")
        settle(times = 100) { "Bookmark 0:15" !in activity.texts(visible = true) }
        assert("Bookmark 0:15" !in activity.texts(visible = true))
        assertEquals(0, g.store.list("shared/application_data/users/$uid/bookmarks", null).size)
    }

    /** E2: finishing the book ends the loan into the reading history, unloads the session player and closes the player screen. */
    @Test
    fun finishingTheBookEndsTheLoanAndUnloadsThePlayer() {
        val (uid, player) = playerOnStoredStream()
        activity.click("Play")
        activity.click("Finish book")
        settle(times = 100) { g.doc("users/$uid/history/a1") != null && player.mediaItemCount == 0 }
        assertEquals("a1", g.doc("users/$uid/history/a1")?.get("material_id"))
        assertEquals(0, player.mediaItemCount)
        assertEquals(R.id.mainNav, activity.navController().currentDestination?.id)
        // the bar still offers the book: opened again, the player says why it can't play it
        click(activity.binding.composeTabs, "Pippi Audio")
        settle(times = 100) { "No active loan" in activity.texts(visible = true) }
        assert("No active loan" in activity.texts(visible = true)) { activity.texts(visible = true) }
    }

    /** E2: a ringing call pauses the playing book; when the call is over it plays on. */
    @Test
    fun phoneCallPausesAndThenResumes() {
        val (_, player) = playerOnStoredStream {
            shadowOf(g.context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            shadowOf(g.context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        }
        activity.click("Play")
        assertEquals(true, player.playWhenReady)

        val phone = shadowOf(activity.getSystemService(TelephonyManager::class.java))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        settle(times = 50) { !player.playWhenReady }
        assertEquals(false, player.playWhenReady)
        assert("Play" in activity.texts(visible = true))
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        settle(times = 50) { player.playWhenReady }
        assertEquals(true, player.playWhenReady)
    }

    /** E2: after the app was left and come back to, a ringing call still pauses the playing book. */
    @Test
    fun phoneCallPausesAfterTheAppIsLeftAndComeBackTo() {
        val (_, player) = playerOnStoredStream {
            shadowOf(g.context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            shadowOf(g.context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        }
        app.pause().stop().restart().resume()
        settle()
        activity.click("Play")
        assertEquals(true, player.playWhenReady)

        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)
        settle(times = 50) { !player.playWhenReady }
        assertEquals(false, player.playWhenReady)
    }

    /** E3: the session service takes commands from outside the app (the lock screen's or a headset's controller): a pause, a seek and play there reach the player screen. */
    @Test
    fun lockScreenControlsReachThePlayerScreen() {
        playerOnStoredStream()
        activity.click("Play")
        val outside = MediaController.Builder(g.context, SessionToken(g.context, ComponentName(g.context, AudioPlayerSessionService::class.java))).buildAsync()
        settle(times = 100) { outside.isDone }
        val lockScreen = outside.get()

        lockScreen.pause()
        settle(times = 50) { "Play" in activity.texts(visible = true) }
        assert("Play" in activity.texts(visible = true)) { activity.texts(visible = true) }
        lockScreen.seekTo(20_000)
        settle(times = 50) { "0:20 / 0:59  1.0x" in activity.texts(visible = true) }
        assert("0:20 / 0:59  1.0x" in activity.texts(visible = true)) { activity.texts(visible = true) }
        lockScreen.play()
        settle(times = 50) { "Pause" in activity.texts(visible = true) }
        assert("Pause" in activity.texts(visible = true)) { activity.texts(visible = true) }
        lockScreen.release()
    }

    private lateinit var activity: MainActivity
    private lateinit var app: ActivityController<MainActivity>
}
