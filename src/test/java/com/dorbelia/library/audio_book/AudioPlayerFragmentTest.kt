package com.dorbelia.library.audio_book

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.audiobook.download.AudioDownloadManager
import app.dorbelia.prefs.saveWifiDownloadOnlySetting
import app.dorbelia.prefs.settingsDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import testing.Graph
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts

/** E2/E3: an audiobook loan opens in the player from Home, and minimized it stays in the player bar until dismissed. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerFragmentTest {
    private val g = Graph()

    private val session = Robolectric.buildService(AudioPlayerSessionService::class.java)

    /** Robolectric binds a declared service only to an instance it is given. */
    private fun bindSession() {
        val service = session.create().get()
        shadowOf(g.context).setComponentNameAndServiceForBindService(ComponentName(g.context, AudioPlayerSessionService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
    }

    /** A signed-in user with the audiobook "Pippi Audio" on loan ([before] runs ahead of the loan), the session bound, and the started app. */
    private fun borrowedAudiobook(before: (String) -> Unit = {}): Pair<String, MainActivity> {
        val uid = g.acceptedUser()
        g.put("materials/a1", "title" to "Pippi Audio", "type" to "audiobook", "material_type" to "audiobook", "author" to listOf("Astrid"))
        before(uid)
        FirebaseFunctions.getInstance(g.projects.app, "europe-west1").getHttpsCallable("LoanManager-request_loan").call(mapOf("materialId" to "a1"))
        bindSession()
        val activity = mainActivity()
        settle()
        return uid to activity
    }

    /** The session's id stays taken until the service ends; the process-wide download manager and settings store outlive the test's app. */
    @After
    fun endSession() {
        g.run { g.context.settingsDataStore.edit { it.remove(booleanPreferencesKey("wifi_download_only")) } }
        AudioDownloadManager.instance = null
        session.destroy()
    }

    /** E2/E3: the player shows the loan's book; back leaves it in the player bar, whose tap opens the player again. */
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
        click(activity.binding.composeTabs, "Pippi Audio")
        assertEquals(R.id.audiobookContainer, activity.navController().currentDestination?.id)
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
}
