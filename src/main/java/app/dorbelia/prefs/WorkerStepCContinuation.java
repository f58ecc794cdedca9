/*
 * Stores the resume point (label) and resumed value (result) of a suspended readTimestamp call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#readTimestamp}.
 */
public final class WorkerStepCContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepCContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes readTimestamp continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.readTimestamp(null, null, false, this);
    }
}
