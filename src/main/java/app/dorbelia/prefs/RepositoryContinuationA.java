package app.dorbelia.prefs;

import app.main.FlowOperator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link FlowOperator#f}.
 */
public final class RepositoryContinuationA extends ContinuationImpl {

    public final FlowOperator owner;

    public int label;
    public Object result;

    public RepositoryContinuationA(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so owner.f continues from the stored label
        // with this object instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
