package app.dorbelia.prefs;

import app.main.FlowOperator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for collect on the captured FlowOperator; resuming re-enters collect on that same
 * instance with this continuation.
 */
public final class FetchRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FetchRepositoryContinuation(FlowOperator repository2, Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    /**
     * Kept so the resume goes back to the repository that suspended.
     */
    public final FlowOperator repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so the suspend function picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
