// Stand-in for Media3 DefaultDownloadIndex under its obfuscated name z3.b_2: reads a download from a row of its table.
package z3

import android.database.Cursor
import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest

object b_2 {
    /** The download at the cursor's current row (columns of the Media3 download table). */
    @JvmStatic
    fun e(cursor: Cursor): c {
        fun str(name: String) = cursor.getColumnIndex(name).let { if (it < 0 || cursor.isNull(it)) null else cursor.getString(it) }
        fun num(name: String) = cursor.getColumnIndex(name).let { if (it < 0) 0L else cursor.getLong(it) }
        val request = DownloadRequest.Builder(str("id") ?: "", Uri.parse(str("uri") ?: ""))
            .setMimeType(str("mime_type"))
            .setCustomCacheKey(str("custom_cache_key"))
            .build()
        val progress = DownloadProgress().apply {
            bytesDownloaded = num("bytes_downloaded")
            percentDownloaded = cursor.getColumnIndex("percent_downloaded").let { if (it < 0) 0f else cursor.getFloat(it) }
        }
        val download = Download(
            request, num("state").toInt(), num("start_time_ms"), num("update_time_ms"), num("content_length"),
            num("stop_reason").toInt(), num("failure_reason").toInt(), progress,
        )
        return c(download)
    }
}
