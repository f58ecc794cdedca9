/*
 * Stores the resume point (label) and resumed value (result) of a suspended readFilterData call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#readFilterData}.
 */
public final class WorkerStepBContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepBContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes readFilterData continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.readFilterData(null, null, false, this);
    }
}
