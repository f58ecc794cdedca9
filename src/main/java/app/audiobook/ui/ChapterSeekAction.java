/*
 * Runs a seek as a no-argument callback. Invoking it launches a coroutine on the stored scope
 * whose body receives the onSeek function, the stored item and the ContextRef:
 * BookmarkTimestampAction for kind 0, and ChapterOffsetAction for any other kind.
 */
package app.audiobook.ui;

import app.ui.state.ContextRef;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.delay.CoroutineLauncher;

import com.dorbelia.core.models.AudioBookmark;
import com.dorbelia.core.models.AudiobookChapter;

import kotlin.Unit;

public final class ChapterSeekAction implements Function0<Object> {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onSeek;
    /**
     * Holds an AudioBookmark when kind is 0 and an AudiobookChapter otherwise. A mismatch throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object chapter;
    public final ContextRef theme;

    public ChapterSeekAction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1, Object obj, ContextRef contextRef, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.onSeek = function1;
        this.chapter = obj;
        this.theme = contextRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AudioBookmark audioBookmark = (AudioBookmark) this.chapter;
                // invoke returns as soon as the coroutine is launched; the seek itself runs later
                // on the scope.
                CoroutineLauncher.launch(this.scope, null, 0, new BookmarkTimestampAction(this.onSeek, audioBookmark, this.theme, null), 3);
                return Unit.INSTANCE;
            default:
                AudiobookChapter audiobookChapter = (AudiobookChapter) this.chapter;
                CoroutineLauncher.launch(this.scope, null, 0, new ChapterOffsetAction(this.onSeek, audiobookChapter, this.theme, null), 3);
                return Unit.INSTANCE;
        }
    }
}
