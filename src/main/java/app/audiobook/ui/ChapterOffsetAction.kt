package app.audiobook.ui

import B0.h2_2

import com.dorbelia.core.models.AudiobookChapter

import kotlinx.coroutines.CoroutineScope

/**
 * The chapter's offset goes to onOffset first, then player.d() is called. The scope argument is
 * not used.
 */
class ChapterOffsetAction(
    private val onOffset: (Long) -> Unit,
    private val chapter: AudiobookChapter,
    private val player: h2_2,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form: an untyped callback, the sheet under its interface name, the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(onOffset: Function1<*, *>, chapter: AudiobookChapter, player: app.ui.state.ContextRef, continuation: kotlin.coroutines.Continuation<*>?) :
        this(onOffset as (Long) -> Unit, chapter, player as h2_2)

    override suspend fun invoke(scope: CoroutineScope) {
        onOffset(chapter.offsetMilliseconds)
        player.d()
    }
}
