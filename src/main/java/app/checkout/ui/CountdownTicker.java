/*
 * Wraps an Android CountDownTimer that reports only at the end of its run: ticks every 500 ms are
 * ignored, and onFinish sends count plus one to onCountChanged and then the reverse flag to
 * onFinished.
 */
package app.checkout.ui;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;

public final class CountdownTicker extends CountDownTimer {
    public final Function1 onCountChanged;
    public final int count;
    public final boolean reverse;
    public final Function1 onFinished;

    public CountdownTicker(long millisInFuture, Function1 onCountChanged, int count, boolean reverse, Function1 onFinished) {
        super(millisInFuture, 500L);
        this.onCountChanged = onCountChanged;
        this.count = count;
        this.reverse = reverse;
        this.onFinished = onFinished;
    }

    @Override
    public final void onFinish() {
        // With count 3 and reverse false, onCountChanged gets 4 and onFinished gets false; reverse
        // true gives true.
        Integer next = this.count + 1;
        this.onCountChanged.invoke(next);
        Function1 onFinished = this.onFinished;
        if (!this.reverse) {
            Boolean reverseFlag = Boolean.FALSE;
            onFinished.invoke(reverseFlag);
        } else {
            Boolean forwardFlag = Boolean.TRUE;
            onFinished.invoke(forwardFlag);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
