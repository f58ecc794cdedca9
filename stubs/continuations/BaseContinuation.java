// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed or obfuscated name continuations.BaseContinuation.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation extends pc.c implements nc.AnyContinuation {

    protected BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    protected BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
