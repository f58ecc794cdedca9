// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed or obfuscated name suspending.ContinuationBase.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationBase extends pc.c implements nc.AnyContinuation {

    protected ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    protected ContinuationBase(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
