// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed or obfuscated name continuations.ContinuationImpl.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends pc.c implements nc.AnyContinuation {

    protected ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    protected ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
