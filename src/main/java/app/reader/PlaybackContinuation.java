/*
 * Keeps the state of TextToSpeechManager.awaitReady while it is paused. It also keeps a reference
 * to the manager for use after resuming.
 */
package app.reader;

public final class PlaybackContinuation extends continuations.BaseContinuation {
    public app.reader.TextToSpeechManager cachedManager;
    public java.lang.Object result;
    public int label;
    public final app.reader.TextToSpeechManager manager;

    public PlaybackContinuation(app.reader.TextToSpeechManager manager, continuations.BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the resume bit on label and re-enters awaitReady with this frame as its
        // continuation.
        return manager.awaitReady(this);
    }
}
