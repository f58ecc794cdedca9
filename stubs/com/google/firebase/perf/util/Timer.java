// Stand-in for com.google.firebase.perf.util.Timer (a = wall-clock start in microseconds, b = duration to an end time).
package com.google.firebase.perf.util;

public class Timer {
    public final long a;
    private final long startNanos = System.nanoTime();

    public Timer() { this.a = System.currentTimeMillis() * 1000L; }
    public Timer(long micros) { this.a = micros; }

    public long getMicros() { return a; }
    /** Microseconds from this time to the end time. */
    public long b(Timer end) { return (end.startNanos - startNanos) / 1000L; }
    public long getDurationMicros() { return (System.nanoTime() - startNanos) / 1000L; }
}
