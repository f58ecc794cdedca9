// Stand-in for io.reactivex.rxjava3.core.CompletableOnSubscribe (subscribe renamed g) under the renamed or obfuscated name Hb.b_2.
package Hb;

public interface b_2 extends io.reactivex.rxjava3.core.CompletableOnSubscribe {
    void g(Ob.a_2 emitter) throws Throwable;

    @Override
    default void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) throws Throwable {
        g(Ob.a_2.of(emitter));
    }
}
