package app.reader

import app.util.Log

/**
 * The reader view's reading-position listener (ReaderEventCallback() without a view model): it
 * captures nothing, so it only logs each new position; progress is saved from the timeline.
 */
fun ReaderEventCallback(): (Any?) -> Any? = { position ->
    Log.debug("ReaderViewModel", "onReadingPositionChanged $position")
}
