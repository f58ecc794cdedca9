/*
 * Stores the resume point (label) and resumed value (result) of a suspended writeFilterData call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#writeFilterData}.
 */
public final class WorkerStepGContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepGContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes writeFilterData continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.writeFilterData(null, null, null, false, this);
    }
}
