package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CryptoDataStore.getEbookKey; each resume re-enters that method with this object
 * as its continuation.
 */
public final class LoadBookContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LoadBookContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so the suspend function picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return CryptoDataStore.getEbookKey(null, null, null, this);
    }
}
