package app.playback

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaSessionService
import app.audiobook.download.AudioDownloadManager
import app.data.MediaRepository
import app.player.PlayerConfig
import app.player.PlayerOptions
import app.ui.support.ScreenCallbacks
import io.wedobooks.player.services.AudioPlayerSessionService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.settle

/** E3: the player hands the book to the background session service, which plays it while the screen is off. */
@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolved = mutableListOf<String>()
    private val serviceController = Robolectric.buildService(AudioPlayerSessionService::class.java)
    private val controller: PlaybackController

    init {
        // The player library's manifest declares its session service; the app's merged manifest would hold it.
        val component = ComponentName(app, AudioPlayerSessionService::class.java)
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(MediaSessionService.SERVICE_INTERFACE))
        val service = serviceController.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        AudioDownloadManager.instance = AudioDownloadManager(app, MutableStateFlow(""), ScreenCallbacks())
        val activity = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        controller = PlaybackController(app, MediaRepository(), { materialId, _ -> stream(materialId).also { resolved += materialId } },
            PlayerConfig(), PlayerOptions(), object : Flow<Any> by emptyFlow() {}, activity)
    }

    @After
    fun release() {
        run { controller.releaseController() }
        serviceController.destroy()
        AudioDownloadManager.instance = null
    }

    private fun stream(materialId: String) = File(app.cacheDir, "$materialId.mp3").toURI().toString()

    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        val call = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
        settle(500, 2) { call.isCompleted }
        return runBlocking { withTimeout(1000) { call.await() } }
    }

    private val player get() = controller.mediaController.value!!

    @Test
    fun bookIsQueuedOnTheSessionPlayerAtItsSpeed() {
        run { controller.load("loan1", "m1", listOf("Astrid", "Ingrid"), "Pippi", null, null, 1.5f, 30_000L) }
        settle(300) { controller.mediaController.value?.playbackParameters?.speed == 1.5f }

        val item = player.currentMediaItem!!
        assertEquals("m1", item.mediaId)
        assertEquals("Pippi", item.mediaMetadata.title.toString())
        assertEquals("Astrid, Ingrid", item.mediaMetadata.artist.toString())
        assertEquals(stream("m1"), item.localConfiguration!!.uri.toString())
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test
    fun anotherBookReplacesThePlayingOneAndTheSameBookIsNotReloaded() {
        run { controller.load("loan1", "m1", listOf("Astrid"), "Pippi", null, null, 1f, null) }
        run { controller.load("loan1", "m1", listOf("Astrid"), "Pippi", null, null, 1f, null) }
        assertEquals(listOf("m1"), resolved)

        run { controller.load("loan2", "m2", listOf("Tove"), "Moomin", null, null, 1f, null) }
        settle(300) { controller.mediaController.value?.currentMediaItem?.mediaId == "m2" }
        assertEquals(listOf("m1", "m2"), resolved)
        assertEquals("Moomin", player.currentMediaItem!!.mediaMetadata.title.toString())
    }

    /** E3: each service the app's manifest declares is a class of the build, the controller's session service among them. */
    @Test
    fun manifestDeclaresOnlyServicesOfTheBuild() {
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services!!.map { it.name }
        assert(AudioPlayerSessionService::class.java.name in declared) { declared }
        declared.forEach { Class.forName(it) }
    }

    @Test
    fun streamThatCannotBeOpenedReportsItsErrorToTheScreen() {
        run { controller.load("loan1", "gone", listOf("Astrid"), "Pippi", null, null, 1f, null) }
        // the player gives up after its load retries (1 s, 2 s, ...)
        settle(300, step = Duration.ofMillis(500)) { controller.uiState.value.playerErrorCode != null }
        assertEquals(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, controller.uiState.value.playerErrorCode)
    }
}
