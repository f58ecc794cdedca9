// Stand-in for Media3's SubtitleParser, its OutputOptions, Subtitle and CuesWithTiming under the renamed names subtitle.*.
package subtitle

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser

typealias ParseOptions = SubtitleParser.OutputOptions
typealias CueSubtitle = androidx.media3.extractor.text.Subtitle

/** Cues with their start and duration (microseconds), given in that order. */
class TimedCues(startTimeUs: Long, durationUs: Long, cues: List<Cue>) : CuesWithTiming(cues, startTimeUs, durationUs)

/** A SubtitleParser whose cue replacement behaviour is named getTrackType, with its legacy-subtitle call as createParser. */
interface CueParser : SubtitleParser {
    fun getTrackType(): Int
    fun createParser(i1: Int, bytes: ByteArray, length: Int): CueSubtitle

    override fun getCueReplacementBehavior(): Int = getTrackType()
}
