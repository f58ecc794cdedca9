/*
 * Stores the resume point (label) and resumed value (result) of a suspended
 * getWifiDownloadOnlySetting call.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#getWifiDownloadOnlySetting}.
 */
public final class ResultStepDContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepDContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes getWifiDownloadOnlySetting continue at label with this object instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.getWifiDownloadOnlySetting(null, this);
    }
}
