/*
 * Keeps a PreferenceReader.emit call alive across suspension. owner is the reader re-entered on
 * resume, and result is the value it was resumed with.
 */
package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link PreferenceReader#emit}.
 */
public final class GatewayContinuationD extends ContinuationImpl {

    public final PreferenceReader owner;

    public int label;
    public Object result;

    public GatewayContinuationD(PreferenceReader preferenceReader, Continuation continuation) {
        super(continuation);
        this.owner = preferenceReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this object is its own saved state, so it continues at the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
