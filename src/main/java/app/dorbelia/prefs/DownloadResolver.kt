/*
 * Supplies one of two values chosen by kind: the system DownloadManager when kind is 0, and a
 * Downloads directory for any other value.
 */
package app.dorbelia.prefs

import android.app.DownloadManager
import android.os.Environment

class DownloadResolver(private val repository: EbookDownloadManager, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                repository.context.getSystemService("download") as DownloadManager
            }
            else -> {
                 // If the app's external files directory is null, the shared public Downloads
                 // directory is used instead.
                 repository.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!
             }
        }
    }
}
