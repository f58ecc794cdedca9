/*
 * Keeps the state of the static ReaderViewModel.fetchWordCount while it is paused, including a
 * view model reference.
 */
package app.reader;

public final class ReaderSetupContinuation extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public ReaderSetupContinuation(app.reader.ReaderViewModel owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static form with owner as receiver, a null argument and this frame, so the
        // resumed call reads its data from here.
        return app.reader.ReaderViewModel.fetchWordCount(owner, null, this);
    }
}
