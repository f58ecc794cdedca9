/*
 * Suspend lambda over an M2.b_2 value. It takes input.g(), stores under key a value built by
 * vd.v_2.E.d from the current DateTime, and returns that result. create binds the received value
 * to input in a new instance carrying the same key, and invoke runs create and then invokeSuspend
 * without suspending.
 */
package app.main;

public final class SaveTimestampCoroutine extends pc.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object input;
    public final M2.e_2 key;

    public SaveTimestampCoroutine(M2.e_2 dataSource, nc.Continuation continuation) {
        super(2, continuation);
        this.key = dataSource;
    }

    /** The same, not yet bound to a completion (SessionExpiryCheck hands it to the store's update). */
    public SaveTimestampCoroutine(M2.e_2 dataSource) {
        this(dataSource, null);
    }

    @Override
    public final nc.Continuation create(Object obj, nc.Continuation continuation) {
        SaveTimestampCoroutine saveTimestampCoroutine = new SaveTimestampCoroutine(this.key, continuation);
        saveTimestampCoroutine.input = obj;
        return saveTimestampCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTimestampCoroutine) create((M2.b_2) obj, (nc.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 cacheState = ((M2.b_2) this.input).g();
        // new DateTime() reads the clock in the default time zone when the body runs, not when the
        // lambda was created.
        cacheState.e(this.key, vd.v_2.E.d(new org.joda.time.DateTime()));
        return cacheState;
    }
}
