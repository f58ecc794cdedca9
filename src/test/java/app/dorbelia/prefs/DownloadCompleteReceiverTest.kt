package app.dorbelia.prefs

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadCompleteReceiverTest {
    @Test
    fun onlyItsOwnDownloadReportsFinished() {
        val context = RuntimeEnvironment.getApplication()
        val inProgress = Ref.BooleanRef().apply { element = true }
        val reported = mutableListOf<EbookDownloadStatus>()
        val receiver = DownloadCompleteReceiver(7L, DownloadFinishedCallback(inProgress, { reported += it }, 7L, "m1", "/books/m1.epub"))
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra("extra_download_id", 8L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reported.size)

        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra("extra_download_id", 7L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reported.size)
        assertEquals(DownloadState.Finished, reported[0].state)
        assertEquals("/books/m1.epub", reported[0].filePath)
        assertFalse(inProgress.element)
    }
}
