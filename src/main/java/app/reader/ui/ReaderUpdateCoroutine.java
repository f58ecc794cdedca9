/*
 * Coroutine body that calls AppHelpers.updateListsFromState only when
 * AppHelpers.getBooleanValue(stateFlow) is false. This is the opposite of ReaderSyncCoroutine,
 * which calls it and then restartTimerIfChanged when the value is true, so for the same value only
 * one of the two does work. invoke copies the seven fields into a fresh instance through create
 * and runs invokeSuspend at once; it never suspends and returns Unit.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

public final class ReaderUpdateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final D0.a0_2 stateFlow;
    public final int pageIndex;
    public final D0.X0_2 timerRef;
    public final D0.a0_2 loadingFlow;
    public final D0.a0_2 errorFlow;
    public final Lc.e_2 scope;
    public final D0.a0_2 resultFlow;

    public ReaderUpdateCoroutine(D0.a0_2 stateFlow, int pageIndex,
                          D0.X0_2 timerRef, D0.a0_2 loadingFlow, D0.a0_2 errorFlow,
                          Lc.e_2 scope, D0.a0_2 resultFlow, nc.c continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.pageIndex = pageIndex;
        this.timerRef = timerRef;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.scope = scope;
        this.resultFlow = resultFlow;
    }

    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new ReaderUpdateCoroutine(this.stateFlow, this.pageIndex, this.timerRef, this.loadingFlow, this.errorFlow, this.scope, this.resultFlow, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // This cast throws ClassCastException if the argument is not an nc.c.
        nc.c continuation = (nc.c) continuationArg;
        // The cast throws ClassCastException unless scopeArg is a kotlinx.coroutines.CoroutineScope.
        return ((ReaderUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        if (!AppHelpers.getBooleanValue(this.stateFlow)) {
            // resultFlow fills the last slot, where ReaderSyncCoroutine passes its progressFlow.
            AppHelpers.updateListsFromState(this.pageIndex, this.timerRef, this.loadingFlow, this.errorFlow, this.scope, this.resultFlow);
        }

        return kotlin.Unit.INSTANCE;
    }
}
