/*
 * Suspension state for AudioPlaybackViewModel.scheduleLoanExpiry, with a spare
 * AudioPlayerViewModel slot; resuming records the result, sets continuationState's sign bit and
 * calls scheduleLoanExpiry again with this object.
 */
package app.audio.playback;

public final class PlayerProgressContinuation extends pc.c {
    public AudioPlayerViewModel owner;
    public Object result;
    public final AudioPlaybackViewModel owner2;
    public int continuationState;

    public PlayerProgressContinuation(AudioPlaybackViewModel audioPlaybackViewModel, pc.c continuation) {
        super(continuation);
        this.owner2 = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner2.scheduleLoanExpiry(this);
    }
}
