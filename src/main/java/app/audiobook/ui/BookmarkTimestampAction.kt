package app.audiobook.ui

import B0.h2_2

import com.dorbelia.core.models.AudioBookmark

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend function value. The scope argument is ignored, and the bookmark's timestamp is
 * passed to onTimestamp before player.d() is called.
 */
class BookmarkTimestampAction(
    private val onTimestamp: (Long) -> Unit,
    private val bookmark: AudioBookmark,
    private val player: h2_2,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form: an untyped callback, the sheet under its interface name, the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(onTimestamp: Function1<*, *>, bookmark: AudioBookmark, player: app.ui.state.ContextRef, continuation: kotlin.coroutines.Continuation<*>?) :
        this(onTimestamp as (Long) -> Unit, bookmark, player as h2_2)

    override suspend fun invoke(scope: CoroutineScope) {
        onTimestamp(bookmark.timestampMs)
        player.d()
    }
}
