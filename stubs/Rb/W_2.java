// Stand-in for RxJava SpscLinkedArrayQueue(capacityHint) under its obfuscated name Rb.W_2: hands on to the real queue.
package Rb;

public final class W_2 extends io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<Object> implements S_2 {
    public W_2(int capacityHint) {
        super(capacityHint);
    }
}
