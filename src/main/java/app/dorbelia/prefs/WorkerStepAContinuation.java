/*
 * Stores the resume point (label) and resumed value (result) of a suspended readSearchString call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SearchDataStore#readSearchString}.
 */
public final class WorkerStepAContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WorkerStepAContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes readSearchString continue at label with this object rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return SearchDataStore.readSearchString(null, null, this);
    }
}
