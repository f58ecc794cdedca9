/*
 * Decides, for each video frame, whether to release it now, schedule it for a computed system
 * time, skip it or wait. computeFrameAction turns presentation time, playback position, speed and
 * elapsed real time into an early value; for a frame it schedules, it smooths the release time
 * with frame-duration data kept in displayHelper and snaps it to a sampled vsync. start and stop
 * set the started flag that many branches test and register display updates, while the surface,
 * speed, frame-rate and mode setters reset matching state in displayHelper.
 */
package video.render;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class FrameReleaseController {
    public boolean started;
    public long startRealtimeUs;
    public boolean forceRelease;
    public boolean surfaceValid;
    public boolean renderPending;
    public final k_2 frameSink;
    public final long timeoutMs;
    public final B_2 displayHelper;
    /**
     * Read by computeFrameAction: 0 releases at once when started, 1 always releases at once, 2
     * once the position reaches the end position, 3 only for a clearly late frame after start; any
     * other value makes it throw.
     */
    public int releaseMode;
    /**
     * Set to the first positionUs seen while started and unset; scheduling is skipped while
     * positionUs still equals it.
     */
    public long lastReleaseTimeUs;
    public long lastPresentationTimeUs;
    public long releaseDeadlineMs;
    public float playbackSpeed;
    public g3.y_2 clock;

    public FrameReleaseController(Context context, k_2 frameSink, long timeoutMs) {
        this.frameSink = frameSink;
        this.timeoutMs = timeoutMs;
        this.displayHelper = new B_2(context);
        this.releaseMode = 0;
        // -9223372036854775807L is Long.MIN_VALUE + 1, used throughout as the unset marker and
        // compared with ==.
        this.lastReleaseTimeUs = -9223372036854775807L;
        this.lastPresentationTimeUs = -9223372036854775807L;
        this.releaseDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = g3.y_2.a;
    }

    /**
     * Returns an action code, fills result.a with how early the frame is in microseconds and
     * result.b with a release time in nanoseconds, or the unset marker when none is chosen. 0
     * release now; 1 release at result.b; 2 late with no pending deadline; 3 on a skip request,
     * late under a pending deadline, or near due without a surface; 4 when frameSink.J0 accepts
     * the frame; 5 otherwise.
     */
    public final int computeFrameAction(long presentationTimeUs, long positionUs, long offsetUs, long endPositionUs, boolean skipFrame, boolean lastFrame, Fa.f_2 result) throws ExoPlaybackException {
        boolean releaseNow;
        result.a = -9223372036854775807L;
        result.b = -9223372036854775807L;
        if (this.started && this.lastReleaseTimeUs == -9223372036854775807L) {
            this.lastReleaseTimeUs = positionUs;
        }

        // Timing data is updated once per new presentation time, so repeated calls for the same
        // frame do not count it twice.
        if (this.lastPresentationTimeUs != presentationTimeUs) {

            B_2 helper = this.displayHelper;
            long lastCounter = helper.n;
            if (lastCounter != -1) {
                helper.p = lastCounter;
                helper.q = helper.o;
            }
            helper.m++;
            f_2 estimator = helper.a;
            long presentationTimeNs = presentationTimeUs * 1000;
            e_2 current = estimator.a;
            current.b(presentationTimeNs);
            // The timestamp always goes to estimator.a. If a() is then false and a previous
            // timestamp d exists, estimator.b is fed too, first cleared and reseeded with d when
            // it is not in use (c false) or its newest g entry, in a 15-slot ring indexed by
            // (count - 1) % 15, is true; e.g. count 17 reads g[1].
            if (current.a()) {
                estimator.c = false;
            } else if (estimator.d != -9223372036854775807L) {
                if (estimator.c) {
                    e_2 candidate = estimator.b;
                    long count = candidate.d;
                    boolean lastMatched = false;
                    if (count == 0) {
                    } else {
                        lastMatched = candidate.g[(int) ((count - 1) % 15)];
                    }
                    if (lastMatched) {
                        estimator.b.c();
                        estimator.b.b(estimator.d);
                    }
                } else {
                    estimator.b.c();
                    estimator.b.b(estimator.d);
                }
                estimator.c = true;
                estimator.b.b(presentationTimeNs);
            }
            // Once estimator.b satisfies a(), the two swap places and the old estimator.a becomes
            // the next candidate.
            if (estimator.c) {
                if (estimator.b.a()) {
                    e_2 previous = estimator.a;
                    estimator.a = estimator.b;
                    estimator.b = previous;
                    estimator.c = false;
                }
            }
            estimator.d = presentationTimeNs;
            // e counts consecutive timestamps with estimator.a.a() false and drops to 0 whenever
            // it is true.
            estimator.e = estimator.a.a() ? 0 : estimator.e + 1;
            helper.c();
            this.lastPresentationTimeUs = presentationTimeUs;
        }

        // Speed-scaled lead: presentation 1,100,000 and position 1,000,000 at speed 2.0 give
        // 50,000.
        long earlyUs = (long) (((double) (presentationTimeUs - positionUs)) / ((double) this.playbackSpeed));
        if (this.started) {
            this.clock.getClass();
            earlyUs -= g3.D_2.Q(SystemClock.elapsedRealtime()) - offsetUs;
        }
        result.a = earlyUs;

        if (skipFrame && !lastFrame) {
            return 3;
        }
        // Without a surface the frame is marked pending and offered to J0 with true last; if
        // refused, 5 is returned when not started or at least 30,000 early, otherwise 3, e.g.
        // started with earlyUs 10,000 gives 3.
        if (!this.surfaceValid) {
            this.renderPending = true;
            if (this.frameSink.J0(lastFrame, earlyUs, positionUs, true)) {
                return 4;
            }
            if (!this.started || result.a >= 30000) {
                return 5;
            }
            return 3;
        }

        // The release mode is consulted only when no deadline is armed or it was armed with force;
        // otherwise immediate release is off.
        if (this.releaseDeadlineMs == -9223372036854775807L || this.forceRelease) {
            int mode = this.releaseMode;
            if (mode != 0) {
                if (mode == 1) {
                    releaseNow = true;
                } else if (mode == 2) {
                    if (positionUs < endPositionUs) {
                        releaseNow = false;
                    } else {
                        releaseNow = true;
                    }
                } else if (mode != 3) {
                    throw new IllegalStateException();
                } else {
                    this.clock.getClass();
                    long elapsedUs = g3.D_2.Q(SystemClock.elapsedRealtime()) - this.startRealtimeUs;
                    if (!this.started) {
                        releaseNow = false;
                    } else {
                        long firstPositionUs = this.lastReleaseTimeUs;
                        // Releases only when the position has moved from the first recorded one,
                        // the frame is over 30,000 late and over 100,000 has passed since start;
                        // e.g. earlyUs -40,000 at 150,000 after start qualifies.
                        if (firstPositionUs == -9223372036854775807L || firstPositionUs == positionUs || earlyUs >= -30000 || elapsedUs <= 100000) {
                            releaseNow = false;
                        } else {
                            releaseNow = true;
                        }
                    }
                }
            } else {
                releaseNow = this.started;
            }
        } else {
            releaseNow = false;
        }
        if (releaseNow) return 0;

        if (this.started && positionUs != this.lastReleaseTimeUs) {
            this.clock.getClass();
            long nanoTime = System.nanoTime();
            B_2 helper = this.displayHelper;
            long currentEarlyUs = result.a;

            Long.signum(currentEarlyUs);
            long releaseTimeNs = (currentEarlyUs * 1000) + nanoTime;

            if (helper.p != -1 && helper.a.a.a()) {
                f_2 estimator = helper.a;
                long frameDurationNs;
                if (estimator.a.a()) {
                    e_2 matcher = estimator.a;
                    long samples = matcher.e;
                    frameDurationNs = samples == 0 ? 0 : matcher.f / samples;
                } else {
                    frameDurationNs = -9223372036854775807L;
                }
                // Reference time q plus frames since the reference times frame duration, divided
                // by speed i in float arithmetic; e.g. q 1,000,000,000, m - p = 3, duration
                // 20,000,000 and i 2.0 give 1,030,000,000.
                long predictedTimeNs = helper.q + (long) ((helper.m - helper.p) * frameDurationNs / helper.i);
                // Keep the prediction only while it stays close to the measured time.
                if (Math.abs(releaseTimeNs - predictedTimeNs) <= 20000000) {
                    releaseTimeNs = predictedTimeNs;
                } else {
                    // A gap over 20,000,000 ns discards the prediction and clears m, p and n, so
                    // counting restarts from this frame.
                    helper.m = 0;
                    helper.p = -1;
                    helper.n = -1;
                }
            }
            helper.n = helper.m;
            helper.o = releaseTimeNs;
            A_2 sampler = helper.c;
            if (sampler != null && helper.k != -9223372036854775807L) {
                long sampledVsyncNs = sampler.a;
                if (sampledVsyncNs != -9223372036854775807L) {
                    long vsyncDurationNs = helper.k;
                    // Example: sampled vsync 0, duration 16,666,667, release 40,000,000 give
                    // neighbours 33,333,334 and 50,000,001; the release lies 6,666,666 after the
                    // first and 10,000,001 before the second, so the first wins, and a tie also
                    // picks the earlier one.
                    long snappedAfterNs = ((releaseTimeNs - sampledVsyncNs) / vsyncDurationNs) * vsyncDurationNs + sampledVsyncNs;
                    long snappedBeforeNs;
                    if (releaseTimeNs <= snappedAfterNs) {
                        snappedBeforeNs = snappedAfterNs - vsyncDurationNs;
                    } else {
                        snappedBeforeNs = snappedAfterNs;
                        snappedAfterNs = vsyncDurationNs + snappedAfterNs;
                    }
                    // Snap to the closer of the surrounding vsync times.
                    releaseTimeNs = (snappedAfterNs - releaseTimeNs >= releaseTimeNs - snappedBeforeNs ? snappedBeforeNs : snappedAfterNs) - helper.l;
                }
            }
            result.b = releaseTimeNs;
            long adjustedEarlyUs = result.a = (releaseTimeNs - nanoTime) / 1000;

            // An armed, unforced deadline makes J0 receive true and turns late frames into code 3
            // instead of 2.
            boolean deadlinePending = this.releaseDeadlineMs != -9223372036854775807L && !this.forceRelease;
            if (this.frameSink.J0(lastFrame, adjustedEarlyUs, positionUs, deadlinePending)) {
                return 4;
            }
            long finalEarlyUs = result.a;
            if (finalEarlyUs < -30000 && !lastFrame) {
                return deadlinePending ? 3 : 2;
            }
            if (finalEarlyUs <= 50000) return 1;

            return 5;
        }

        return 5;
    }

    /**
     * Reports whether frames are held back. With z3 set, mode 3 or a missing surface with a
     * pending render clears the deadline and gives true at once; otherwise an armed deadline gives
     * true until elapsed realtime reaches it, then is cleared and gives false.
     */
    public final boolean isWaitingForRelease(boolean z3) {
        if (z3 && (this.releaseMode == 3 || !this.surfaceValid && this.renderPending)) {
            this.releaseDeadlineMs = -9223372036854775807L;
            return  true;
        } else if (this.releaseDeadlineMs == -9223372036854775807L) {
            return  false;
        } else {
            this.clock.getClass();
            if (SystemClock.elapsedRealtime() < this.releaseDeadlineMs) {
                return  true;
            }
            this.releaseDeadlineMs = -9223372036854775807L;
            return  false;
        }
    }


    /**
     * Arms the deadline timeoutMs ahead of now, e.g. timeout 5,000 at elapsed 10,000 gives 15,000;
     * a timeout of 0 or less leaves it unset while force is still stored.
     */
    public final void armReleaseDeadline(boolean force) {
        long elapsedRealtime;
        this.forceRelease = force;
        long j = this.timeoutMs;
        if (j > 0) {
            this.clock.getClass();
            elapsedRealtime = SystemClock.elapsedRealtime() + j;
        } else {
            elapsedRealtime = -9223372036854775807L;
        }
        this.releaseDeadlineMs = elapsedRealtime;
    }

    /**
     * If a display listener exists, message 2 goes to the sampler's handler, the listener is
     * registered on the handler from g3.D_2.n(null), and the default display's current state is
     * pushed once, because registration alone reports only later changes.
     */
    public final void start() {
        this.started = true;
        this.clock.getClass();
        this.startRealtimeUs = g3.D_2.Q(SystemClock.elapsedRealtime());
        B_2 helper = this.displayHelper;
        helper.d = true;
        helper.m = 0;
        helper.p = -1;
        helper.n = -1;
        DisplayChangeListener listener = helper.b;
        if (listener != null) {
            A_2 sampler = helper.c;
            sampler.getClass();
            sampler.b.sendEmptyMessage(2);
            Handler handler = g3.D_2.n(null);
            DisplayManager displayManager = listener.displayManager;
            displayManager.registerDisplayListener(listener, handler);
            Display display = displayManager.getDisplay(0);
            B_2.a(listener.displayHelper, display);
        }
        helper.d(false);
    }

    public final void stop() {
        this.started = false;
        this.releaseDeadlineMs = -9223372036854775807L;
        B_2 helper = this.displayHelper;
        helper.d = false;
        DisplayChangeListener listener = helper.b;
        if (listener != null) {
            listener.displayManager.unregisterDisplayListener(listener);
            A_2 sampler = helper.c;
            sampler.getClass();
            sampler.b.sendEmptyMessage(3);
        }
        helper.b();
    }

    /**
     * Maps external values: 0 sets mode 1, 1 sets mode 0, and 2 lowers mode 3 to 2 while leaving
     * 0, 1 and 2 as they are; anything else throws IllegalStateException.
     */
    public final void setReleaseMode(int i) {
        if (i == 0) {
            this.releaseMode = 1;
        } else if (i == 1) {
            this.releaseMode = 0;
        } else if (i == 2) {
            this.releaseMode = Math.min(this.releaseMode, 2);
        } else {
            throw new IllegalStateException();
        }
    }

    public final void setFrameRate(float f) {
        B_2 helper = this.displayHelper;
        helper.f = f;
        f_2 estimator = helper.a;
        estimator.a.c();
        estimator.b.c();
        estimator.c = false;
        estimator.d = -9223372036854775807L;
        estimator.e = 0;
        helper.c();
    }

    /**
     * displayHelper is re-bound only when a different surface is passed; either way the pending
     * flag is cleared and modes 2 and 3 fall back to 1.
     */
    public final void setOutputSurface(Surface surface) {
        this.surfaceValid = surface != null;
        this.renderPending = false;
        B_2 helper = this.displayHelper;
        if (helper.e != surface) {
            helper.b();
            helper.e = surface;
            helper.d(true);
        }
        this.releaseMode = Math.min(this.releaseMode, 1);
    }

    /**
     * An unchanged speed returns before anything is reset; a new one is stored here and in
     * helper.i, the divisor of predicted frame times, and clears m, p and n.
     */
    public final void setPlaybackSpeed(float f) {
        g3.e_2.b(f > 0.0f);
        if (f == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = f;
        B_2 helper = this.displayHelper;
        helper.i = f;
        helper.m = 0;
        helper.p = -1;
        helper.n = -1;
        helper.d(false);
    }
}
