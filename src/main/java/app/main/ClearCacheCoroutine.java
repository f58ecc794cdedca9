/*
 * Suspend lambda over an M2.b_2 value. It takes input.g(), calls b() on that result, clears its
 * field a and returns it; no step suspends.
 */
package app.main;

public final class ClearCacheCoroutine extends pc.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object input;

    public ClearCacheCoroutine(int i, nc.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final nc.Continuation create(Object obj, nc.Continuation continuation) {
        ClearCacheCoroutine clearCacheCoroutine = new ClearCacheCoroutine(2, continuation);
        // create must set input before invokeSuspend runs, because invokeSuspend casts it to
        // M2.b_2. invoke calls create and then invokeSuspend, in that order.
        clearCacheCoroutine.input = obj;
        return clearCacheCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) create((M2.b_2) obj, (nc.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 cacheState = ((M2.b_2) this.input).g();
        cacheState.b();
        cacheState.a.clear();
        return cacheState;
    }
}
