// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name continuations.CoroutineContinuation.
package continuations;

/** Not generic: decompiled Java uses it raw beside the real Continuation<Object> of SuspendLambda. */
public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
