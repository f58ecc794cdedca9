// Stand-in for io.reactivex.rxjava3.functions.Function3 (apply renamed c) under the renamed or obfuscated name Kb.e_2.
package Kb;

public interface e_2<T1, T2, T3, R> extends io.reactivex.rxjava3.functions.Function3<T1, T2, T3, R> {
    R c(T1 t1, T2 t2, T3 t3) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Throwable {
        return c(t1, t2, t3);
    }
}
