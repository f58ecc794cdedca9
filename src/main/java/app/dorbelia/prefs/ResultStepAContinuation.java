package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#getDidShowBiblioDialog}.
 */
public final class ResultStepAContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepAContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so getDidShowBiblioDialog continues from the stored label with
        // this state object.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.getDidShowBiblioDialog(null, null, this);
    }
}
