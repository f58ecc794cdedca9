/*
 * Coroutine body that acts only when isEnabled is false. It cancels any CountDownTimer held in
 * timerRef, clears timerRef to null and sets flagFlow to false; when isEnabled is true it does
 * nothing. invoke copies the three fields into a new instance via create and runs it immediately,
 * returning Unit.
 */
package app.reader.ui;

import android.os.CountDownTimer;

public final class TimerResetCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isEnabled;
    public final D0.a0_2 timerRef;
    public final D0.a0_2 flagFlow;

    public TimerResetCoroutine(boolean isEnabled, D0.a0_2 timerRef, D0.a0_2 flagFlow,
                        nc.c continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.timerRef = timerRef;
        this.flagFlow = flagFlow;
    }

    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new TimerResetCoroutine(this.isEnabled, this.timerRef, this.flagFlow, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        TimerResetCoroutine coroutine = (TimerResetCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        if (!this.isEnabled) {
            D0.a0_2 timer = this.timerRef;
            // The cast throws ClassCastException if timerRef holds something other than a
            // CountDownTimer.
            CountDownTimer countdown = (CountDownTimer) timer.getValue();
            if (countdown != null) {
                // The cancel must come before the null write, because once the reference is
                // cleared a running timer can no longer be reached to stop it.
                countdown.cancel();
            }

            timer.setValue(null);
            this.flagFlow.setValue(Boolean.FALSE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
