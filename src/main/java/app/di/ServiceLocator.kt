package app.di

import app.audiobook.download.AudioDownloadManager

/** Process-wide services that screens reach without injection: the audiobook download manager. */
object ServiceLocator {
    @JvmStatic
    fun audioDownloader(): Any = AudioDownloadManager.getInstance()

    @JvmStatic
    fun get(): Any = AudioDownloadManager.getInstance()
}
