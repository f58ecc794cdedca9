// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name coroutines.Continuation.
package coroutines;

/** Not generic: decompiled Java uses it raw beside the real Continuation<Object> of SuspendLambda. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
