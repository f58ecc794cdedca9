package app.dorbelia.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsStoreKt#saveDidShowBiblioDialog}.
 */
public final class ResultStepGContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResultStepGContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so saveDidShowBiblioDialog continues from the stored label with this
        // state object.
        this.label |= Integer.MIN_VALUE;
        return SettingsStoreKt.saveDidShowBiblioDialog(null, null, null, this);
    }
}
