/*
 * Resume state for AudioPlaybackViewModel.syncBookmark; invokeSuspend keeps the delivered result,
 * sets the sign bit of continuationState and calls syncBookmark again with null and itself.
 */
package app.audio.playback;

public final class DownloadStatusContinuation extends pc.c {
    public Object result;
    public final AudioPlaybackViewModel owner;
    public int continuationState;

    public DownloadStatusContinuation(AudioPlaybackViewModel audioPlaybackViewModel, pc.c continuation) {
        super(continuation);
        this.owner = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.syncBookmark(null, this);
    }
}
