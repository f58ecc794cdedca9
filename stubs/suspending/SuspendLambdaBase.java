// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed or obfuscated name suspending.SuspendLambdaBase.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nc.AnyContinuation;

@SuppressWarnings("unchecked")
/** The real SuspendLambda, with create under the continuation name its subclasses use. */
public abstract class SuspendLambdaBase extends pc.i_2 implements AnyContinuation {

    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    protected SuspendLambdaBase(int arity) {
        super(arity, null);
    }

    /** Overridden by each lambda; not overridden it fails as the real create does. */
    public continuations.CoroutineContinuation create(Object value, continuations.CoroutineContinuation completion) {
        return (continuations.CoroutineContinuation) (Object) super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, (continuations.CoroutineContinuation) AnyContinuation.of(completion));
    }
}
