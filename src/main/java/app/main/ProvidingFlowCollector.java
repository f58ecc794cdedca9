/*
 * Flow that wraps a source flow. Collecting it collects the source through a new SettingsMapper
 * built around the downstream collector. Mode 0 passes 2 as the mapper's second argument, and any
 * other mode passes 21.
 */
package app.main;

public final class ProvidingFlowCollector implements Jc.Flow {

    public final int mode;
    public final kotlinx.coroutines.flow.Flow source;

    public ProvidingFlowCollector(kotlinx.coroutines.flow.Flow cVar, int i) {
        this.mode = i;
        this.source = cVar;
    }

    @Override
    public final Object collect(Jc.FlowCollector suspendFlow, nc.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collectDispatch0 = this.source.collect(new app.paging.SettingsMapper(suspendFlow, 2), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller can resume later, and
                // any finished result becomes Unit.
                return (collectDispatch0 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch0;
            default:
                Object collectDispatch1 = this.source.collect(new app.paging.SettingsMapper(suspendFlow, 21), continuation);
                return (collectDispatch1 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch1;
        }
    }
}
