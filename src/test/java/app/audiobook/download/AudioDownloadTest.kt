package app.audiobook.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.media3.common.C
import app.audio.AudioDownloader
import app.ui.support.ScreenCallbacks
import com.dorbelia.core.models.DownloadState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AudioDownloadTest {
    @Test
    fun readerDownloadCachesThePlaylistAndItsSegments() {
        val files = mapOf(
            "/book/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXT-X-ENDLIST\n".toByteArray(),
            "/book/seg0.ts" to ByteArray(3000) { 1 },
            "/book/seg1.ts" to ByteArray(2000) { 2 },
        )
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = files[exchange.requestURI.path]
            if (body == null) exchange.sendResponseHeaders(404, -1) else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
        server.start()
        // Media3 downloads wait for a validated network
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val manager = AudioDownloadManager(RuntimeEnvironment.getApplication(), MutableStateFlow(""), ScreenCallbacks())
        try {
            manager.materialPrefix = "u1"
            AudioDownloadManager.instance = manager
            val base = "http://127.0.0.1:${server.address.port}/book"

            AudioDownloader.getInstance().download("$base/index.m3u8", "m1")
            repeat(500) {
                if (AudioDownloader.getInstance().getDownloadStatus("m1")?.state != DownloadState.Finished) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }

            assertEquals(DownloadState.Finished, AudioDownloader.getInstance().getDownloadStatus("m1")?.state)
            val cache = manager.cache!!
            assertEquals(files.getValue("/book/index.m3u8").size.toLong(), cache.getCachedBytes("$base/index.m3u8", 0, C.LENGTH_UNSET.toLong()))
            assertEquals(3000L, cache.getCachedBytes("$base/seg0.ts", 0, C.LENGTH_UNSET.toLong()))
            assertEquals(2000L, cache.getCachedBytes("$base/seg1.ts", 0, C.LENGTH_UNSET.toLong()))
        } finally {
            AudioDownloadManager.instance = null
            manager.reset()
            server.stop(0)
        }
    }
}
