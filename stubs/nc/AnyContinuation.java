// Stand-in for kotlin.coroutines.Continuation (all names in one) under the renamed or obfuscated name nc.AnyContinuation.
package nc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Every renamed Continuation name at once: the continuation stand-ins (SuspendLambda, ContinuationImpl
 * names) implement it, and {@link #of} wraps a real continuation handed in by kotlinx.coroutines.
 */
public interface AnyContinuation<T> extends nc.c<T>, nc.Continuation<T>, coroutines.Continuation<T>, coroutines.Continuation2<T>, continuations.Continuation2<T>, continuations.CoroutineContinuation<T>, app.coroutine.continuation.Continuation2<T>, app.continuations.Continuation2<T> {

    @SuppressWarnings("unchecked")
    static <T> AnyContinuation<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof AnyContinuation) {
            return (AnyContinuation<T>) continuation;
        }
        return new AnyContinuation<T>() {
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
