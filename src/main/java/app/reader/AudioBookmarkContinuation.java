/*
 * Keeps the state of ReaderViewModel.decryptAudioBookmark while it is paused. The bookmark field
 * holds the item being decrypted.
 */
package app.reader;

public final class AudioBookmarkContinuation extends continuations.BaseContinuation {
    public final app.reader.ReaderViewModel owner;
    public com.dorbelia.core.models.AudioBookmark bookmark;
    public java.lang.Object result;
    public int label;

    public AudioBookmarkContinuation(app.reader.ReaderViewModel owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE marks the frame as resumed without losing the step number in
        // the lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.decryptAudioBookmark(null, this);
    }
}
