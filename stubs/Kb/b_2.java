// Stand-in for io.reactivex.rxjava3.functions.BiFunction (apply renamed a) under the renamed or obfuscated name Kb.b_2.
package Kb;

public interface b_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2) throws Throwable {
        return a(t1, t2);
    }
}
