// Stand-in for kotlin.coroutines.Continuation under the renamed or obfuscated name nc.c.
package nc;

public interface c<T> extends kotlin.coroutines.Continuation<T> {
}
