/*
 * Holds where AudioPlaybackViewModel.refreshExpiry paused; on resumption it saves the result,
 * flags continuationState with its sign bit and calls refreshExpiry on owner2 with itself.
 */
package app.audio.playback;

public final class PlayerSessionContinuation extends pc.c {
    public AudioPlaybackViewModel owner;
    public Object result;
    public final AudioPlaybackViewModel owner2;
    public int continuationState;

    public PlayerSessionContinuation(AudioPlaybackViewModel audioPlaybackViewModel, nc.c continuation) {
        super(continuation);
        this.owner2 = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner2.refreshExpiry(this);
    }
}
