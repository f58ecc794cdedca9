/*
 * Keeps the state of FlowOperator.emit while it is paused. The result field holds the value the
 * awaited call produced.
 */
package app.reader;

public final class FlowCollectContinuation extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public final app.main.FlowOperator operator;

    public FlowCollectContinuation(app.main.FlowOperator operator, coroutines.Continuation completion) {
        super(completion);
        this.operator = operator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits, then re-enters emit with a null
        // value and this frame.
        this.label |= Integer.MIN_VALUE;
        return operator.emit(null, this);
    }
}
