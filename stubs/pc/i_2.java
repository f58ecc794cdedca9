// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed or obfuscated name pc.i_2.
package pc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nc.AnyContinuation;

@SuppressWarnings("unchecked")
/** The real SuspendLambda, with create under the continuation name its subclasses use. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements AnyContinuation {

    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    protected i_2(int arity) {
        super(arity, null);
    }

    /** Overridden by each lambda; not overridden it fails as the real create does. */
    public nc.c create(Object value, nc.c completion) {
        return (nc.c) (Object) super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, (nc.c) AnyContinuation.of(completion));
    }

    public nc.c create(nc.c completion) {
        return (nc.c) (Object) super.create(completion);
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create((nc.c) AnyContinuation.of(completion));
    }
}
