package app.login;

import continuations.CoroutineContinuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.camera.facing.AppUtils;
import suspending.ContinuationBase;

/**
 * Continuation state for AppUtils.retryUntilSuccess, which receives this wrapper when resumed.
 */
public final class SuspendWrapper extends ContinuationBase {
    public Function0 action;
    public int label;
    public Object result;
    public Function1 state;

    public SuspendWrapper(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering so the resumed call sees the delivered value.
        this.result = obj;
        // flag this call as a resumption
        label |= Integer.MIN_VALUE;
        return AppUtils.retryUntilSuccess(null, null, this);
    }
}
