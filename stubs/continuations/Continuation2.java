// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name continuations.Continuation2.
package continuations;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
