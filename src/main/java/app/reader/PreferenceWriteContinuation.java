/*
 * Keeps the state of FlowCollectorWrapper.emit while it is paused. The result field holds the
 * value delivered on resume.
 */
package app.reader;

public final class PreferenceWriteContinuation extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public final app.sync.FlowCollectorWrapper collector;

    public PreferenceWriteContinuation(app.sync.FlowCollectorWrapper collector, coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label while keeping the step in the lower bits, then calls emit with
        // a null value and this frame.
        return collector.emit(null, this);
    }
}
