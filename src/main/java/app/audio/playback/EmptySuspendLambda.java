/*
 * Suspend lambda of arity 1, usable where a Function1 taking only a continuation is required;
 * invoke creates a new instance tied to that continuation and runs its body at once.
 */
package app.audio.playback;

import androidx.datastore.preferences.protobuf.k0_2;

/**
 * One-argument suspend lambda with no effect; it returns kotlin.Unit.INSTANCE right away.
 */
public final class EmptySuspendLambda extends pc.i_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    public final Object invoke(Object obj) {
        return ((EmptySuspendLambda) create((nc.c) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public EmptySuspendLambda(int i, nc.c continuation) {
        super(i, continuation);
    }

    @Override
    public final nc.c create(nc.c continuation) {
        // Always passes arity 1, whatever value the current instance was built with.
        return new EmptySuspendLambda(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        return kotlin.Unit.INSTANCE;
    }
}
