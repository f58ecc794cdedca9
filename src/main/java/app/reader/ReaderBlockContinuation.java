/*
 * Keeps the state of ReaderViewModel.startAudioBook while it is paused, including a pending value,
 * a ContextHolder and a view model reference.
 */
package app.reader;

public final class ReaderBlockContinuation extends continuations.BaseContinuation {
    public java.lang.Object pending;
    public java.lang.Object result;
    public int label;
    public flow.ContextHolder holder;
    public java.lang.Object value;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public ReaderBlockContinuation(app.reader.ReaderViewModel owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the resume bit on label and re-enters startAudioBook with this frame.
        // startAudioBook takes no other arguments.
        return owner.startAudioBook(this);
    }
}
