// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed or obfuscated name coroutine.SuspendLambda.
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends pc.c implements nc.AnyContinuation {

    protected SuspendLambda(Continuation<Object> completion) {
        super(completion);
    }

    protected SuspendLambda(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
