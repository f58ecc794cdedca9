/*
 * Keeps the state of ReaderViewModel.finishLoan while it is paused, holding a view model reference
 * and the awaited result.
 */
package app.reader;

public final class ReaderStateContinuation2 extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public ReaderStateContinuation2(app.reader.ReaderViewModel owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the resume bit on label and re-enters finishLoan. finishLoan takes only this frame.
        return owner.finishLoan(this);
    }
}
