/*
 * Suspension state for SkolonLoginHandler.loginWithSkolon, with a clazz slot; resuming stores the
 * awaited outcome and calls loginWithSkolon again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object clazz;
    public Object result;
    public final SkolonLoginHandler owner;
    public int state;

    public ObserveContinuation(SkolonLoginHandler skolonSettingsMapper, Continuation continuation) {
        super(continuation);
        this.owner = skolonSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Only the continuation carries meaning on this call; the first argument is null.
        return this.owner.loginWithSkolon(null, this);
    }
}
