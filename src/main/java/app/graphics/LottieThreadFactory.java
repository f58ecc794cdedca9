/*
 * Builds executor threads named lottie-P-thread-N, where P is taken once per factory from a static
 * counter shared by all factories and N counts up within one factory. The first factory created
 * yields lottie-1-thread-1, then lottie-1-thread-2.
 */
package app.graphics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public LottieThreadFactory() {
        AtomicInteger atomicInteger = new AtomicInteger(1);
        this.threadNumber = atomicInteger;
        SecurityManager s = System.getSecurityManager();
        // The group is fixed when the factory is built, not looked up again for each new thread.
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        String threadName = this.namePrefix + this.threadNumber.getAndIncrement();
        Thread t = new Thread(this.group, r, threadName, 0L);
        // Each thread is made non-daemon with priority 10, whatever the creating thread uses.
        // Stack size 0 leaves the platform default.
        t.setDaemon(false);
        t.setPriority(10);
        return t;
    }
}
