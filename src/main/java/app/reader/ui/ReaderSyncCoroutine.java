/*
 * Coroutine body that runs two AppHelpers steps in order when
 * AppHelpers.getBooleanValue(stateFlow) is true. First comes updateListsFromState with pageIndex,
 * timerRef, loadingFlow, errorFlow, scope and progressFlow; then comes restartTimerIfChanged with
 * every captured value. When the value is false the body does nothing, and ReaderUpdateCoroutine
 * covers that case. invoke copies every field into a new instance through create and runs
 * invokeSuspend immediately, returning Unit with no suspension.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

import java.util.List;

public final class ReaderSyncCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final D0.a0_2 stateFlow;
    public final int pageIndex;
    public final D0.X0_2 timerRef;
    public final D0.a0_2 loadingFlow;
    public final D0.a0_2 errorFlow;
    public final Lc.e_2 scope;
    public final D0.a0_2 progressFlow;
    public final D0.a0_2 contentFlow;
    public final List chapters;
    public final D0.a0_2 selectionFlow;

    /**
     * The constructor order matches the field order, and create passes the fields back in that
     * same order.
     */
    public ReaderSyncCoroutine(D0.a0_2 stateFlow, int pageIndex, D0.X0_2 timerRef,
                        D0.a0_2 loadingFlow, D0.a0_2 errorFlow, Lc.e_2 scope,
                        D0.a0_2 progressFlow, D0.a0_2 contentFlow,
                        List chapters, D0.a0_2 selectionFlow,
                        nc.c continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.pageIndex = pageIndex;
        this.timerRef = timerRef;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.scope = scope;
        this.progressFlow = progressFlow;
        this.contentFlow = contentFlow;
        this.chapters = chapters;
        this.selectionFlow = selectionFlow;
    }


    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new ReaderSyncCoroutine(this.stateFlow, this.pageIndex, this.timerRef, this.loadingFlow, this.errorFlow, this.scope, this.progressFlow, this.contentFlow, this.chapters, this.selectionFlow, continuation);
    }


    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        ReaderSyncCoroutine coroutine = (ReaderSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        if (AppHelpers.getBooleanValue(this.stateFlow)) {
            AppHelpers.updateListsFromState(this.pageIndex, this.timerRef, this.loadingFlow, this.errorFlow, this.scope, this.progressFlow);
            // This call comes second, so it sees whatever the first call wrote into timerRef,
            // loadingFlow, errorFlow and progressFlow, which both calls share. Its arguments use a
            // different order: errorFlow, contentFlow, chapters and selectionFlow come before
            // pageIndex.
            AppHelpers.restartTimerIfChanged(this.timerRef, this.errorFlow, this.contentFlow, this.chapters, this.selectionFlow, this.pageIndex, this.loadingFlow, this.scope, this.progressFlow, this.stateFlow);
        }

        return kotlin.Unit.INSTANCE;
    }
}
