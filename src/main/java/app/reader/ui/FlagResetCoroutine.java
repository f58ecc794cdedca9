/*
 * Coroutine body that clears a boolean flag: when isActive is true and flagFlow currently holds
 * true, it writes false, and otherwise nothing changes. invoke makes a fresh copy through create
 * and runs invokeSuspend at once with Unit; the body has no suspension point, so it always returns
 * Unit.
 */
package app.reader.ui;

public final class FlagResetCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isActive;
    public final D0.a0_2 flagFlow;

    public FlagResetCoroutine(boolean isActive, D0.a0_2 flagFlow,
                       nc.c continuation) {
        super(2, continuation);
        this.isActive = isActive;
        this.flagFlow = flagFlow;
    }

    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new FlagResetCoroutine(this.isActive, this.flagFlow, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        FlagResetCoroutine coroutine = (FlagResetCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        if (this.isActive) {
            D0.a0_2 flag = this.flagFlow;
            // Unboxing throws NullPointerException if flagFlow holds null, and the check skips the
            // write when the flag is already false.
            if ((Boolean) flag.getValue()) {
                flag.setValue(Boolean.FALSE);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
