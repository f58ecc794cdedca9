// Stand-in for io.reactivex.rxjava3.functions.Function (apply renamed apply_2) under the renamed or obfuscated name Kb.f_2.
package Kb;

public interface f_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    R apply_2(T t) throws Throwable;

    @Override
    default R apply(T t) throws Throwable {
        return apply_2(t);
    }
}
