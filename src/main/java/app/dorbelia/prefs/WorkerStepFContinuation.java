/*
 * Stores the resume point (label) and resumed value (result) of a suspended writeTimestamp call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#writeTimestamp}.
 */
public final class WorkerStepFContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepFContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes writeTimestamp continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.writeTimestamp(null, null, 0L, false, this);
    }
}
