/*
 * Stores the resume point (label) and resumed value (result) of a suspended
 * getSearchLanguagePreferences call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#getSearchLanguagePreferences}.
 */
public final class ResultStepBContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepBContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes getSearchLanguagePreferences continue at label with this object
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.getSearchLanguagePreferences(null, null, this);
    }
}
