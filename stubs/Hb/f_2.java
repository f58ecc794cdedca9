// Stand-in for io.reactivex.rxjava3.core.ObservableOnSubscribe (subscribe renamed e) under the renamed or obfuscated name Hb.f_2.
package Hb;

public interface f_2<T> extends io.reactivex.rxjava3.core.ObservableOnSubscribe<T> {
    void e(Rb.j_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter) throws Throwable {
        e(Rb.j_2.of(emitter));
    }
}
