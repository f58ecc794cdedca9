/*
 * Holds FlowOperator.emit's paused state. The result field receives the awaited value before the
 * call is re-entered.
 */
package app.reader;

public final class FlowCollectContinuation3 extends continuations.BaseContinuation {
    public java.lang.Object result;
    public int label;
    public final app.main.FlowOperator operator;

    public FlowCollectContinuation3(app.main.FlowOperator operator, coroutines.Continuation completion) {
        super(completion);
        this.operator = operator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // The sign bit flags a resume while the lower bits keep the step. emit gets a null value
        // plus this frame.
        this.label |= Integer.MIN_VALUE;
        return operator.emit(null, this);
    }
}
