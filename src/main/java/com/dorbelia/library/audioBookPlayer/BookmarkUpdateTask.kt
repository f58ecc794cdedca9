package com.dorbelia.library.audioBookPlayer

class BookmarkUpdateTask(private val service: AudioPlayerService,
                         private val fragment: AudioPlayerFragment) : Runnable {
    override fun run() {
        fragment.setPositionMs(service.currentPosition)

        val duration = service.duration
        // Fraction played: 30000 of 120000 ms gives 0.25. A zero duration gives NaN or infinity
        // here, but the guard below keeps it from being saved.
        val progress: Double = fragment.getPositionMs().toDouble() / duration.toDouble()

        // No bookmark is saved at position 0 or when the duration is 1 ms or less.
        if (!(fragment.getPositionMs() == 0L || duration.toLong() <= 1L)) {
            fragment.logTag
            val message = "updateAudioBookmark currentPosition: ${fragment.getPositionMs()}" +
                " totalDuration: $duration progress: $progress canPlay: ${fragment.isPlayerReady()} isPlaying ${fragment.isPlaying()}"
            // Position is sent in whole seconds: 90500 ms becomes 90.
            fragment.viewModel.playbackController.saveBookmark(fragment.getIsbn(),
                                                               fragment.getPositionMs().div(1000), progress)
        }
    }
}
