// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name nc.Continuation.
package nc;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
