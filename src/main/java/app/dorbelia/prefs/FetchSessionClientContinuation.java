package app.dorbelia.prefs;

import app.paging.SettingsMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for invoke on the captured SettingsMapper; resuming re-enters invoke on that same
 * instance with this continuation.
 */
public final class FetchSessionClientContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FetchSessionClientContinuation(SettingsMapper client2, Continuation continuation) {
        super(continuation);
        this.client = client2;
    }

    /**
     * Kept so the resume goes back to the mapper that suspended.
     */
    public final SettingsMapper client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so the suspend function picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return this.client.invoke(null, this);
    }
}
