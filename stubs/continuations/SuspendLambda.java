// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed or obfuscated name continuations.SuspendLambda.
package continuations;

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

    /** Overridden by each lambda; not overridden it hands on to the Continuation2 form. */
    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        return (coroutines.Continuation) (Object) create(value, (coroutines.Continuation2) (Object) completion);
    }

    /** The same, under the continuation name other lambdas use; not overridden it fails as the real create does. */
    public coroutines.Continuation2 create(Object value, coroutines.Continuation2 completion) {
        return (coroutines.Continuation2) (Object) super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, (coroutines.Continuation) AnyContinuation.of(completion));
    }
}
