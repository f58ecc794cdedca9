/*
 * Coroutine body that writes the inverse of enabledState into toggledState, so true gives false
 * and false gives true. invoke copies both fields into a fresh instance via create and runs
 * invokeSuspend at once; the body never suspends and returns Unit.
 */
package app.reader.ui;

public final class ToggleFlagCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final D0.a0_2 enabledState;
    public final D0.a0_2 toggledState;

    public ToggleFlagCoroutine(D0.a0_2 enabledState, D0.a0_2 toggledState,
                        nc.c continuation) {
        super(2, continuation);
        this.enabledState = enabledState;
        this.toggledState = toggledState;
    }

    @Override
    public final nc.c create(Object scope, nc.c continuation) {
        return new ToggleFlagCoroutine(enabledState, toggledState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) scope,
                (nc.c) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);

        D0.X0_2 enabledValue = enabledState;
        // Unboxing throws NullPointerException if enabledState holds null, and then toggledState
        // is left unchanged. If both fields refer to the same object, the write flips that one
        // value.
        Boolean toggledValue = !((Boolean) enabledValue.getValue());

        // store the inverse of enabledState
        toggledState.setValue(toggledValue);

        Boolean currentEnabled = (Boolean) enabledState.getValue();

        unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
