// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name app.continuations.Continuation2.
package app.continuations;

/** Not generic: decompiled Java uses it raw beside the real Continuation<Object> of SuspendLambda. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
