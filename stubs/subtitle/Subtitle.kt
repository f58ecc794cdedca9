// Stand-in for Media3's SubtitleParser, Subtitle and CuesWithTiming (renamed subtitle.*): cues parsed from a sample, with their timing.
package subtitle

import cues.TextCue

/** SubtitleParser.OutputOptions: which cues of a sample to output (all of them here). */
class ParseOptions

/** Cues that share one start time and duration (microseconds). */
class TimedCues(val startTimeUs: Long, val durationUs: Long, val cues: List<TextCue>)

/** A parsed subtitle: the cue groups of a sample in their order. */
class CueSubtitle(val groups: List<TimedCues>)

interface CueParser {
    fun parse(bytes: ByteArray, offset: Int, length: Int, options: ParseOptions, output: mediautil.CueOutput)
    fun getTrackType(): Int
    fun reset()
    fun createParser(i1: Int, bytes: ByteArray, length: Int): CueSubtitle
}
