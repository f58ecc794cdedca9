/*
 * Keeps the state of SettingsMapper.invoke while it is paused, holding only the label and the
 * awaited result.
 */
package app.reader;

public final class ReaderCallContinuation extends continuations.BaseContinuation {
    public final app.paging.SettingsMapper source;
    public java.lang.Object result;
    public int label;

    public ReaderCallContinuation(app.paging.SettingsMapper source, coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Marks a resume through the sign bit, then calls invoke with a null argument and this
        // frame.
        return source.invoke(null, this);
    }
}
