package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SettingsStoreKt.saveWifiDownloadOnlySetting; each resume re-enters that
 * function with this object as its continuation.
 */
public final class LoadSettingContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LoadSettingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so the suspend function picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.saveWifiDownloadOnlySetting(null, false, this);
    }
}
