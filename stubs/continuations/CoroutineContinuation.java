// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name continuations.CoroutineContinuation.
package continuations;

public interface CoroutineContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
