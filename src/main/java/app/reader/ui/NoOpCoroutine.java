/*
 * Builds a one-argument suspend body with no work of its own. invoke builds a fresh instance
 * around the given continuation and runs it with Unit. invokeSuspend passes its input to k0_2.w0
 * and returns Unit.
 */
package app.reader.ui;

public final class NoOpCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public NoOpCoroutine(int i, nc.c continuation) {
        super(i, continuation);
    }

    @Override
    public final nc.c create(nc.c continuation) {
        // The arity passed to the new instance is always 1, whatever the current instance was
        // built with.
        return new NoOpCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NoOpCoroutine) create((nc.c) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        return kotlin.Unit.INSTANCE;
    }
}
