// Stand-in for io.reactivex.rxjava3.core.SingleOnSubscribe (subscribe renamed i) under the renamed or obfuscated name Hb.o.
package Hb;

public interface o<T> extends io.reactivex.rxjava3.core.SingleOnSubscribe<T> {
    void i(Sb.c<T> emitter) throws Throwable;

    @Override
    default void subscribe(io.reactivex.rxjava3.core.SingleEmitter<T> emitter) throws Throwable {
        i(Sb.c.of(emitter));
    }
}
