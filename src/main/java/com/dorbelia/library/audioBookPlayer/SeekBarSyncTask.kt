/*
 * Refreshes the seek bar and time labels from the service's duration and position. Both values are
 * kept on the fragment, where other tasks read them.
 */
package com.dorbelia.library.audioBookPlayer

import android.widget.SeekBar
import com.dorbelia.library.R

class SeekBarSyncTask(
    private val service: AudioPlayerService,
    private val fragment: AudioPlayerFragment
) : Runnable {
    override fun run() {
        fragment.durationMs = service.duration
        // The bar stays disabled until duration exceeds 1 ms, and that same check gates every step
        // below.
        fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.isEnabled = fragment.durationMs > 1

        if (fragment.durationMs > 1L) {
            fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.max = fragment.durationMs.toInt()

            // Compares with the position saved on the previous run before overwriting it; an
            // unchanged position calls setPlayPause(false).
            if(service.currentPosition == fragment.positionMs) {
                service.setPlayPause(false)
            }

            fragment.positionMs = service.currentPosition

            if (fragment.positionMs >= 0L) {
                fragment.view?.findViewById<SeekBar>(R.id.playerSkb)?.progress = fragment.positionMs.toInt()
            }

            // For example, a 600000 ms duration at 150000 ms leaves 450000 ms.
            val remainingMs = fragment.durationMs - fragment.positionMs

            fragment.updateTimeLabels(fragment.positionMs, remainingMs)
        }
    }
}
