// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed or obfuscated name pc.c.
package pc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl implements nc.AnyContinuation {

    protected c(Continuation<Object> completion) {
        super(completion);
    }

    protected c(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
