/*
 * Keeps the state of ReaderViewModel.playAudioBook while it is paused. The provider and status
 * fields carry the download lookup across the pause.
 */
package app.reader;

public final class AudioDownloadContinuation extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public app.audiobook.download.DownloadStatusProvider provider;
    public com.dorbelia.core.models.AudioBookDownloadStatus status;
    public final app.reader.ReaderViewModel owner;

    public AudioDownloadContinuation(app.reader.ReaderViewModel owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters playAudioBook with a null argument and this frame, so the resumed call must
        // take its data from these fields.
        return owner.playAudioBook(null, this);
    }
}
