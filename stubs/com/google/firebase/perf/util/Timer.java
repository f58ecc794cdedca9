// Stand-in for com.google.firebase.perf.util.Timer (a = wall-clock start in microseconds).
package com.google.firebase.perf.util;

public class Timer {
    public final long a;
    private final long startNanos = System.nanoTime();

    public Timer() { this.a = System.currentTimeMillis() * 1000L; }
    public Timer(long micros) { this.a = micros; }

    public long getMicros() { return a; }
    public long getDurationMicros() { return (System.nanoTime() - startNanos) / 1000L; }
}
