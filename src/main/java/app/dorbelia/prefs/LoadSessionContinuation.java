package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SettingsStoreKt.setEasyAccess; each resume re-enters that function with this
 * object as its continuation.
 */
public final class LoadSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LoadSessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so the suspend function picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.setEasyAccess(null, null, null, null, this);
    }
}
