// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed or obfuscated name app.suspend.SuspendLambda.
package app.suspend;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nc.AnyContinuation;

@SuppressWarnings("unchecked")
/** The real SuspendLambda, with create under the continuation name its subclasses use. */
public abstract class SuspendLambda extends pc.i_2 implements AnyContinuation {

    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    protected SuspendLambda(int arity) {
        super(arity, null);
    }

    /** Overridden by each lambda; not overridden it fails as the real create does. */
    public app.continuations.Continuation2 create(Object value, app.continuations.Continuation2 completion) {
        return (app.continuations.Continuation2) (Object) super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, (app.continuations.Continuation2) AnyContinuation.of(completion));
    }
}
