/*
 * A zero-argument action that starts a coroutine on the captured scope through Gc.F_2.A. The
 * constructor used decides the mode: the one that takes loading second sets mode 1, and the one
 * that takes it fourth sets mode 0. Mode 0 gives the callbacks and state holders to a
 * StateContinuation. Mode 1 first stores true in loading and then gives the same values to a
 * BooleanGateCoroutine. Both modes return Unit.INSTANCE as soon as that launch call returns.
 */
package app.reader.ui;

import app.signup.BooleanGateCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReaderLaunchAction implements Function0 {
    // 0: launch the coroutine right away; 1: set the loading state to true first, then launch
    public final /* synthetic */ int mode;

    public final Lc.e_2 scope;
    public final D0.a0_2 onComplete;
    public final D0.a0_2 loading;
    public final Function2 onSuccess;
    public final Function0 onFailure;
    public final D0.a0_2 onStart;

    /**
     * Both constructors take the same types, so argument position alone picks the mode; moving
     * loading from second to fourth place silently switches to mode 0.
     */
    public ReaderLaunchAction(Lc.e_2 scope,
                              D0.a0_2 loading,
                              Function2 onSuccess,
                              Function0 onFailure,
                              D0.a0_2 onComplete,
                              D0.a0_2 onStart) {
        this.mode = 1;
        this.scope = scope;
        this.loading = loading;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
        this.onStart = onStart;
    }

    public ReaderLaunchAction(Lc.e_2 scope,
                              Function2 onSuccess,
                              Function0 onFailure,
                              D0.a0_2 loading,
                              D0.a0_2 onComplete,
                              D0.a0_2 onStart) {
        this.mode = 0;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.loading = loading;
        this.onComplete = onComplete;
        this.onStart = onStart;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                D0.a0_2 onComplete = this.onComplete;
                D0.a0_2 onStart = this.onStart;
                Function2 onSuccess = this.onSuccess;
                Function0 onFailure = this.onFailure;
                D0.a0_2 loading = this.loading;
                // The state holders are passed to the coroutine as references, not copies of their
                // values, and the last argument is null.
                StateContinuation c2 = new StateContinuation(onSuccess, onFailure, loading, onComplete, onStart, null);
                // The arguments to Gc.F_2.A are the scope, null, 0, the coroutine body and 3;
                // results reach the caller only through the captured callbacks and holders.
                Gc.F_2.A(this.scope, null, 0, c2, 3);
                return Unit.INSTANCE;
            }
            default: {
                D0.a0_2 loading = this.loading;
                // Because loading is set before the launch, it already reads true when the
                // coroutine is created; mode 0 leaves loading untouched.
                loading.setValue(Boolean.TRUE);
                D0.a0_2 onComplete = this.onComplete;
                D0.a0_2 onStart = this.onStart;
                Function2 onSuccess = this.onSuccess;
                Function0 onFailure = this.onFailure;
                // BooleanGateCoroutine takes loading last, whereas StateContinuation takes it
                // third, so each constructor call has its own argument order.
                BooleanGateCoroutine coroutine = new BooleanGateCoroutine(onSuccess, onFailure, onComplete, onStart, loading, null);
                Gc.F_2.A(this.scope, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
