/*
 * Coroutine body that starts or cancels the CountDownTimer held in timerRef according to
 * enabledFlow. true calls start, false calls cancel, and a null timer is skipped in both cases.
 * Unlike TimerResetCoroutine, it never replaces or clears the timer. invoke copies both fields
 * into a fresh instance and runs it at once, returning Unit.
 */
package app.reader.ui;

import android.os.CountDownTimer;

public final class TimerToggleCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final D0.a0_2 enabledFlow;
    public final D0.a0_2 timerRef;

    public TimerToggleCoroutine(D0.a0_2 enabledFlow, D0.a0_2 timerRef,
                         nc.c continuation) {
        super(2, continuation);
        this.enabledFlow = enabledFlow;
        this.timerRef = timerRef;
    }

    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new TimerToggleCoroutine(this.enabledFlow, this.timerRef, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        TimerToggleCoroutine coroutine = (TimerToggleCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CountDownTimer timerState;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // Unboxing throws NullPointerException if enabledFlow holds null, before the timer is
        // touched.
        boolean enabled = (Boolean) this.enabledFlow.getValue();
        // The D0.a0_2 field is read through a D0.X0_2 local, since only getValue is needed.
        D0.X0_2 timer = this.timerRef;
        if (enabled) {
            timerState = (CountDownTimer) timer.getValue();
            if (timerState != null) {
                timerState.start();
            }
        } else {
            timerState = (CountDownTimer) timer.getValue();
            if (timerState != null) {
                timerState.cancel();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
