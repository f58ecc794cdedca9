/*
 * Stores the resume point (label) and resumed value (result) of a suspended removeEasyAccess call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#removeEasyAccess}.
 */
public final class ResultStepEContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepEContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes removeEasyAccess continue at label with this object instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.removeEasyAccess(null, null, this);
    }
}
