/*
 * Keeps the state of ReaderViewModel.decryptBookmark while it is paused. It holds the text, the
 * bookmark, its decrypted copy and a Mutex.
 */
package app.reader;

public final class BookmarkContinuation extends continuations.BaseContinuation {
    public String text;
    public java.lang.Object result;
    public int label;
    public com.dorbelia.core.models.BookmarkV2 bookmark;
    public com.dorbelia.core.models.BookmarkV2 decryptedBookmark;
    /**
     * Stored here so that the same Mutex instance is still at hand when the method continues after
     * a pause.
     */
    public kotlinx.coroutines.sync.Mutex annotation;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public BookmarkContinuation(app.reader.ReaderViewModel owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the resume bit, then re-enters decryptBookmark with a null argument and this frame
        // as its continuation.
        return owner.decryptBookmark(null, this);
    }
}
