/*
 * Coroutine body that fires a callback once visibilityState reports B0.i2.Hidden. invoke builds a
 * fresh instance through create, copying both fields with the new continuation, and runs
 * invokeSuspend immediately; the body never suspends and returns Unit.
 */
package app.reader.ui;

public final class HiddenStateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final B0.h2_2 visibilityState;
    public final app.ui.core.H0_2 callback;

    public HiddenStateCoroutine(B0.h2_2 visibilityState, app.ui.core.H0_2 callback,
                         nc.c continuation) {
        super(2, continuation);
        this.visibilityState = visibilityState;
        this.callback = callback;
    }

    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new HiddenStateCoroutine(this.visibilityState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        HiddenStateCoroutine coroutine = (HiddenStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // Any other state, or a null callback, leaves the coroutine a no-op.
        if (this.visibilityState.c() == B0.i2.Hidden) {
            app.ui.core.H0_2 callbackRef = this.callback;
            // The callback is cast to q1.f0_2 before a() is called, so any other H0_2
            // implementation throws ClassCastException here.
            if (callbackRef != null) {
                ((q1.f0_2) callbackRef).a();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
