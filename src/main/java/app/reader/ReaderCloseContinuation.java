/*
 * Keeps the state of ReaderViewModel.initReader while it is paused. The callback and view model
 * reference carry across the pause.
 */
package app.reader;

import kotlin.jvm.functions.Function1;

public final class ReaderCloseContinuation extends continuations.BaseContinuation {
    public Function1 callback;
    public java.lang.Object result;
    public int label;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public ReaderCloseContinuation(app.reader.ReaderViewModel owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters initReader with a null argument and this frame, so the resumed call must use
        // the stored callback and fields.
        return owner.initReader(null, this);
    }
}
