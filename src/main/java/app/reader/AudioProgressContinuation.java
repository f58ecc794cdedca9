/*
 * Keeps the state of AudioBookPlayer.prepareStream between pauses, including the player, download
 * manager and progress it was using.
 */
package app.reader;

public final class AudioProgressContinuation extends continuations.BaseContinuation {
    public app.reader.AudioBookPlayer cachedPlayer;
    public app.audiobook.download.AudioDownloadManager downloadManager;
    public com.dorbelia.core.models.AudioBookProgress progress;
    public java.lang.Object result;
    public int label;
    public final app.reader.AudioBookPlayer owner;

    public AudioProgressContinuation(app.reader.AudioBookPlayer owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // The top bit marks a resume, and the lower bits still hold the step to continue from. The
        // result stored just before is what the call picks up.
        this.label |= Integer.MIN_VALUE;
        return owner.prepareStream(null, this);
    }
}
