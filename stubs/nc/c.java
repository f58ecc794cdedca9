// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name nc.c.
package nc;

/** Not generic: decompiled Java uses it raw beside the real Continuation<Object> of SuspendLambda. */
public interface c extends kotlin.coroutines.Continuation<Object> {
}
