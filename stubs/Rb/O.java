// Stand-in for an RxJava supplier of a fresh queue under its obfuscated name Rb.O (call).
package Rb;

public interface O extends java.util.concurrent.Callable<io.reactivex.rxjava3.operators.SimplePlainQueue<Object>> {
}
