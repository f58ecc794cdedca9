/*
 * Paused state for FlowOperator.emit. It keeps only the label and the result of the awaited call.
 */
package app.reader;

public final class FlowCollectContinuation2 extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public final app.main.FlowOperator operator;

    public FlowCollectContinuation2(app.main.FlowOperator operator, coroutines.Continuation completion) {
        super(completion);
        this.operator = operator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Marks the frame as resumed through the sign bit of label, then calls emit again with a
        // null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return operator.emit(null, this);
    }
}
