// Stand-in for RxJava SimplePlainQueue under its obfuscated name Rb.S_2 (one type with the real one).
package Rb;

public interface S_2 extends io.reactivex.rxjava3.operators.SimplePlainQueue<Object> {
}
