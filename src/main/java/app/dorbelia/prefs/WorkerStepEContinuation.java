/*
 * Stores the resume point (label) and resumed value (result) of a suspended writeSearchList call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#writeSearchList}.
 */
public final class WorkerStepEContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepEContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes writeSearchList continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.writeSearchList(null, null, null, this);
    }
}
