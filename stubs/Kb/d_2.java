// Stand-in for io.reactivex.rxjava3.functions.Consumer (accept renamed b) under the renamed or obfuscated name Kb.d_2.
package Kb;

public interface d_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void b(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        b(t);
    }
}
