/*
 * Stores the resume point (label) and resumed value (result) of a suspended
 * getSearchMaterialTypePreferences call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#getSearchMaterialTypePreferences}.
 */
public final class ResultStepCContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepCContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes getSearchMaterialTypePreferences continue at label with this object
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.getSearchMaterialTypePreferences(null, null, this);
    }
}
