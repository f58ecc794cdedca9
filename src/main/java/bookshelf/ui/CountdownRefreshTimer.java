/*
 * Subclasses android.os.CountDownTimer: ticks call onRefresh, and the end of the countdown passes
 * a new PageLoadRetryJob, built from state, to Gc.F_2.A together with scope.
 */
package bookshelf.ui;

import android.os.CountDownTimer;

// Calls onRefresh once per 10 s interval and starts a follow-up job when the countdown ends.
public final class CountdownRefreshTimer extends CountDownTimer {
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final Lc.e_2 scope;
    public final s0.d_2 state;

    public CountdownRefreshTimer(kotlin.jvm.functions.Function0 function0, Lc.e_2 coroutineScope, s0.d_2 state) {
        // Total length and tick interval are both 10000 ms, so the whole countdown spans a single
        // interval; nothing runs until a caller invokes start().
        super(10000L, 10000L);
        this.onRefresh = function0;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final void onFinish() {
        Gc.F_2.A(this.scope, null, 0,
                new PageLoadRetryJob(this.state, null), 3);
    }

    @Override
    public final void onTick(long j) {
        this.onRefresh.invoke();
    }
}
