/*
 * Carries a CryptoDataStore.decryptStored call over suspension, holding two strings, first and
 * second, with the resume point in label.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link CryptoDataStore#decryptStored}.
 */
public final class StringPairContinuation extends ContinuationImpl {

    public Object result;
    public String first;
    public String second;
    public Object value;
    public int label;

    public StringPairContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into value rather than result before decryptStored is re-entered
        // with this object.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return CryptoDataStore.decryptStored(null, null, null, this);
    }
}
