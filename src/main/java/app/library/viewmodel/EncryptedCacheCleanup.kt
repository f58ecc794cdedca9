/*
 * Sets hasEncryptedFiles to whether an "encrypted" folder exists under the app's downloads
 * directory, waits two seconds, then deletes the folder and everything in it if it is still there.
 */
package app.library.viewmodel

import android.os.Environment
import java.io.File
import kotlinx.coroutines.delay

suspend fun encryptedCacheCleanup(viewModel: SearchViewModel) {
    (viewModel.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!)
        .let { File("$it/encrypted") }
        .let {
            // The flag is set before the delay, and nothing here clears it after the deletion.
            viewModel.hasEncryptedFiles.setValue(it.exists())
            delay(2000L)
            if (it.exists()) {
                it.deleteRecursively()
                viewModel.TAG
            }
        }
}
