package cache

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Whether a cached signed URL has run out and its cached resources should go: true once the time
 * its query gives (`Expires` in epoch seconds, or `X-Goog-Date` plus `X-Goog-Expires` seconds) has
 * passed. null when [url] is no URL or carries no expiry.
 */
fun needsCleanup(url: String): Boolean? {
    val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
    if (uri.isOpaque) return null
    val expiresAtMs = uri.getQueryParameter("Expires")?.toLongOrNull()?.let { it * 1000 }
        ?: run {
            val date = uri.getQueryParameter("X-Goog-Date") ?: return null
            val seconds = uri.getQueryParameter("X-Goog-Expires")?.toLongOrNull() ?: return null
            val format = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val start = runCatching { format.parse(date) }.getOrNull() ?: return null
            start.time + seconds * 1000
        }
    return System.currentTimeMillis() >= expiresAtMs
}
