/*
 * Keeps the paused state of AudioPlaybackViewModel.updateBookmark between resumptions, with a slot
 * for an AudioBookmark.
 */
package app.audio.playback;

import com.dorbelia.core.models.AudioBookmark;

public final class BookmarkContinuation extends pc.c {
    public AudioBookmark  bookmark;
    public Object result;
    public final AudioPlaybackViewModel owner;
    public int continuationState;

    public BookmarkContinuation(AudioPlaybackViewModel audioPlaybackViewModel, nc.c continuation) {
        super(continuation);
        this.owner = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        // Resumption calls updateBookmark again with this continuation and a null first argument.
        return this.owner.updateBookmark(null, this);
    }
}
