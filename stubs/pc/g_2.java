// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under the renamed or obfuscated name pc.g_2.
package pc;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements nc.AnyContinuation {

    protected g_2(Continuation<Object> completion) {
        super(completion);
    }
}
