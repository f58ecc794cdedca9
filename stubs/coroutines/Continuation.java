// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name coroutines.Continuation.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
