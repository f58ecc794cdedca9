/*
 * Flow that wraps an upstream flow and a settings key. Each collect call collects the upstream
 * through a new FlowOperator built from the downstream collector, the key and a variant number
 * taken from mode. Modes 0 to 9 pass their own value, and every other mode passes 10, so only
 * eleven variants are reachable. The mode is fixed at construction, so a given instance always
 * uses the same variant. The result of collect follows the usual Flow convention: a suspension
 * marker goes back as is, and anything else becomes Unit.
 */
package app.main;

public final class ShiftedFlowCollector implements Jc.Flow {

    public final int mode;
    public final Jc.Flow upstream;
    public final M2.e_2 key;

    /**
     * Arguments come as flow, key, mode. Mode chooses the FlowOperator variant for every later
     * collection of this object.
     */
    public ShiftedFlowCollector(Jc.Flow dataFlow, M2.e_2 settingsStore, int i) {
        this.mode = i;
        this.upstream = dataFlow;
        this.key = settingsStore;
    }

    @Override
    public final Object collect(Jc.FlowCollector suspendFlow, nc.Continuation continuation) {
        // Cases 0 to 9 differ only in the third FlowOperator argument, which equals mode. For
        // example, mode 4 collects through FlowOperator(suspendFlow, key, 4).
        switch (this.mode) {
            case 0:
                // A new FlowOperator is built on each collect call, so separate collections never
                // share an operator instance.
                Object collectDispatch0 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 0), continuation);
                // COROUTINE_SUSPENDED is returned untouched so the coroutine can resume later, and
                // any completed result is replaced by Unit. The same handling repeats in every
                // case.
                return (collectDispatch0 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch0;
            case 1:
                Object collectDispatch1 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 1), continuation);
                return (collectDispatch1 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch1;
            case 2:
                Object collectDispatch2 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 2), continuation);
                return (collectDispatch2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch2;
            case 3:
                Object collectDispatch3 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 3), continuation);
                return (collectDispatch3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch3;
            case 4:
                Object collectDispatch4 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 4), continuation);
                return (collectDispatch4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch4;
            case 5:
                Object collectDispatch5 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 5), continuation);
                return (collectDispatch5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch5;
            case 6:
                Object collectDispatch6 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 6), continuation);
                return (collectDispatch6 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch6;
            case 7:
                Object collectDispatch7 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 7), continuation);
                return (collectDispatch7 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch7;
            case 8:
                Object collectDispatch8 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 8), continuation);
                return (collectDispatch8 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch8;
            case 9:
                Object collectDispatch9 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 9), continuation);
                return (collectDispatch9 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch9;
            // Every mode outside 0 to 9, negatives included, ends up here and uses 10. Modes 10,
            // 15 and -1 all build FlowOperator(suspendFlow, key, 10).
            default:
                Object collectDispatch10 = this.upstream.collect(new FlowOperator(suspendFlow, this.key, 10), continuation);
                return (collectDispatch10 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : collectDispatch10;
        }
    }
}
