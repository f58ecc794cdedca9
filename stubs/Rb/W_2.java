// Stand-in for RxJava SpscLinkedArrayQueue(capacityHint) under its obfuscated name Rb.W_2: hands on to the real (final) queue.
package Rb;

import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

public final class W_2 implements S_2 {
    private final SpscLinkedArrayQueue<Object> queue;

    public W_2(int capacityHint) {
        this.queue = new SpscLinkedArrayQueue<>(capacityHint);
    }

    @Override public boolean offer(Object value) { return queue.offer(value); }
    @Override public boolean offer(Object first, Object second) { return queue.offer(first, second); }
    @Override public Object poll() { return queue.poll(); }
    @Override public boolean isEmpty() { return queue.isEmpty(); }
    @Override public void clear() { queue.clear(); }
}
