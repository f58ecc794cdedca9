/*
 * Continuation for FlowOperator.emit. On resume it stores the result, sets the top bit of label
 * and calls emit again, passing a null value and itself.
 */
package app.main;

public final class FlowContinuation extends pc.ContinuationImpl {

    public Object result;
    public int label;
    public final FlowOperator owner;

    public FlowContinuation(FlowOperator flowOperator, nc.Continuation continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}
