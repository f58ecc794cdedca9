/*
 * Saves a listening bookmark from the service's current position. The position is stored on the
 * fragment, and the controller gets seconds plus the position as a fraction of duration.
 */
package com.dorbelia.library.audioBookPlayer

class BookmarkUpdateTask(private val service: AudioPlayerService,
                         private val fragment: AudioPlayerFragment) : Runnable {
    override fun run() {
        fragment.positionMs = service.currentPosition

        val duration = service.duration
        val progress: Double = fragment.positionMs.toDouble() / duration.toDouble()

        // Skips saving at position zero or when duration is 1 or less. For example, 90000 ms of
        // 180000 saves 90 seconds with progress 0.5.
        if (!(fragment.positionMs == 0L || duration.toLong() <= 1L)) {
            fragment.logTag
            val message = "updateAudioBookmark currentPosition: ${fragment.positionMs}" +
                " totalDuration: $duration progress: $progress canPlay: ${fragment.playerReady} isPlaying ${fragment.playing}"
            fragment.vm.playbackController.saveBookmark(fragment.isbn,
                                                               fragment.positionMs.div(1000), progress)
        }
    }
}
