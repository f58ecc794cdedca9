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
    override suspend fun invoke(scope: CoroutineScope) {
        onOffset(chapter.offsetMilliseconds)
        player.d()
    }
}
