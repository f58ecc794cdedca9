package com.dorbelia.library.audioBookPlayer

import android.widget.SeekBar
import com.dorbelia.library.R

class SeekBarSyncTask(
    private val service: AudioPlayerService,
    private val fragment: AudioPlayerFragment
) : Runnable {
    override fun run() {
        fragment.setDurationMs(service.duration)
        // Durations of 1 ms or less disable the bar and skip every update below.
        fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.isEnabled = fragment.getDurationMs() > 1

        if (fragment.getDurationMs() > 1L) {
            fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.max = fragment.getDurationMs().toInt()

            // Checked before the stored position is refreshed: a position unchanged since the last
            // run pauses playback.
            if(service.currentPosition == fragment.getPositionMs()) {
                service.setPlayPause(false)
            }

            fragment.setPositionMs(service.currentPosition)

            // A negative position leaves the bar's progress as it was.
            if (fragment.getPositionMs() >= 0L) {
                fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.progress = fragment.getPositionMs().toInt()
            }

            // Duration 60000 and position 15000 give 45000 ms remaining.
            val remainingMs = fragment.getDurationMs() - fragment.getPositionMs()

            fragment.updateTimeLabels(fragment.getPositionMs(), remainingMs)
        }
    }
}
