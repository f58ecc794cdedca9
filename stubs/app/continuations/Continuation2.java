// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name app.continuations.Continuation2.
package app.continuations;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
