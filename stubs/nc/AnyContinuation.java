// Stand-in for kotlin.coroutines.Continuation (all names in one) under the renamed or obfuscated name nc.AnyContinuation.
package nc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Every renamed Continuation name at once: the continuation stand-ins (SuspendLambda, ContinuationImpl
 * names) implement it, and {@link #of} wraps a real continuation handed in by kotlinx.coroutines.
 */
public interface AnyContinuation extends nc.c, nc.Continuation, coroutines.Continuation, coroutines.Continuation2, continuations.Continuation2, continuations.CoroutineContinuation, app.coroutine.continuation.Continuation2, app.continuations.Continuation2 {

    @SuppressWarnings("unchecked")
    static AnyContinuation of(Continuation<?> real) {
        if (real == null || real instanceof AnyContinuation) {
            return (AnyContinuation) real;
        }
        Continuation<Object> continuation = (Continuation<Object>) real;
        return new AnyContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
