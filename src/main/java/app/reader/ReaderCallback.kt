/*
 * Serves as a single callback class for read-aloud timeline requests, and the type code picks how
 * the untyped value is cast and used. One type turns a word index into a locator range. Others set
 * and play a playback range, log failures, seek to a position, or highlight a locator. Type 0
 * chains into the default branch by passing a type 4 instance as its success callback.
 */
package app.reader

import android.util.Log
import callbacks.Callbacks
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.SyncMediaTimelinePositionData
import com.colibrio.readingsystem.base.SyncMediaTimelineRangeData
import com.colibrio.readingsystem.exception.ColibrioException

class ReaderCallback(
    val player: TtsPlayer,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (this.type) {
            0 -> {
                val index = value as Int
                // Asks for the range of exactly one word, so index 5 covers 5 up to 6. The result
                // comes back to the default branch below.
                this.player.wordsTimeline.fetchLocatorAsRange(
                    index,
                    index + 1,
                    ReaderCallback(this.player, 4),
                    Callbacks(26)
                )
            }
            1 -> {
                val range = value as SyncMediaTimelineRangeData
                this.player.syncMediaPlayer?.setPlaybackRange(range)
                this.player.syncMediaPlayer?.play()
            }
            // A failure switches the player off so later requests see it disabled. A null message
            // logs as "readAloud err " alone.
            2 -> {
                val e = value as ColibrioException
                this.player.enabled = false
                val msg = "readAloud err " + (e.message ?: "")
                Log.e("TtsPlayer", msg)
            }
            3 -> {
                val positionData = value as SyncMediaTimelinePositionData
                this.player.syncMediaPlayer?.seekToTimelinePosition(positionData)
            }
            else -> {
                // Any type other than 0 to 3 lands here. It expects a locator and marks it on the
                // secondary highlight layer with the hl-descend option.
                val paragraphLocator = value as m7.a_2
                val annotationSet = this.player.secondaryHighlightLayer.createAnnotation(paragraphLocator)
                annotationSet.setOptions(ReaderViewAnnotationOptions("hl-descend"))
                Unit
            }
        }
        return Unit
    }
}
