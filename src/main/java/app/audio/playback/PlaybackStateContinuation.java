/*
 * Suspension state for AudioPlaybackViewModel.finishLoan: owner2 is the fixed target, owner a
 * spare slot for a view model, and invokeSuspend re-enters finishLoan with null plus this object.
 */
package app.audio.playback;

public final class PlaybackStateContinuation extends pc.c {
    public AudioPlaybackViewModel owner;
    public Object result;
    public final AudioPlaybackViewModel owner2;
    public int continuationState;

    public PlaybackStateContinuation(AudioPlaybackViewModel audioPlaybackViewModel, pc.c continuation) {
        super(continuation);
        this.owner2 = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner2.finishLoan(null, this);
    }
}
