/*
 * Keeps the state of ReaderViewModel.goToLocator while it is paused, including a cached view model
 * and a ready flag.
 */
package app.reader;

public final class ReaderWaitContinuation extends continuations.BaseContinuation {
    public app.reader.ReaderViewModel cachedViewModel;
    public boolean ready;
    public java.lang.Object result;
    public int label;
    public final app.reader.ReaderViewModel owner;

    public ReaderWaitContinuation(app.reader.ReaderViewModel owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters goToLocator with both arguments null and this frame, so the resumed call
        // depends on the saved fields.
        return owner.goToLocator(null, null, this);
    }
}
