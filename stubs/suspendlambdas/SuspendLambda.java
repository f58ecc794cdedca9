// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name suspendlambdas.SuspendLambda.
package suspendlambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nc.AnyContinuation;

@SuppressWarnings("unchecked")
/** The real SuspendLambda, with create under the continuation name its subclasses use. */
public abstract class SuspendLambda extends pc.i_2 {

    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** Overridden by each lambda; not overridden it fails as the real create does. */
    public continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return (continuations.Continuation2) (Object) super.create(value, (nc.c) completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, (continuations.Continuation2) AnyContinuation.of(completion));
    }
}
