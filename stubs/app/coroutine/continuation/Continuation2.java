// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name app.coroutine.continuation.Continuation2.
package app.coroutine.continuation;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
