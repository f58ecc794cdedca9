package downloads

import android.content.Context

/**
 * The functions of DownloadsDataStore.kt under the name their callers use (DownloadsDataStore.x),
 * for Kotlin and, as static methods, for Java.
 */
object DownloadsDataStore {
    @JvmStatic
    suspend fun clearDataStore(context: Context) = downloads.clearDataStore(context)

    @JvmStatic
    suspend fun getDownloadedAudioUri(context: Context, url: String): String? =
        downloads.getDownloadedAudioUri(context, url)

    @JvmStatic
    suspend fun removeDownloadedAudioUri(context: Context, url: String) =
        downloads.removeDownloadedAudioUri(context, url)

    @JvmStatic
    suspend fun removeExpiredPlaylistUrls(context: Context) = downloads.removeExpiredPlaylistUrls(context)

    @JvmStatic
    suspend fun saveDownloadUri(context: Context, url: String, uri: String) =
        downloads.saveDownloadUri(context, url, uri)
}

/** The URI a finished download saved under its (prefixed) material id. */
suspend fun getCachedUriForMaterial(context: Context, materialId: String): String? =
    getDownloadedAudioUri(context, materialId)

/** The playlist URL cached for a stream URL. */
suspend fun getCachedUriForUrl(context: Context, remoteUrl: String): String? = getPlaylistUrl(context, remoteUrl)

suspend fun removeCachedUriForUrl(context: Context, remoteUrl: String) = removePlaylistUrl(context, remoteUrl)
