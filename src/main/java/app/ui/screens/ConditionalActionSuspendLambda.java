/*
 * Wraps a boolean and a Function0 in a two-argument suspend block. invoke builds a fresh copy
 * bound to the given continuation through create, runs its body at once and returns Unit. The body
 * calls action exactly once when enabled is true and does nothing otherwise. It holds no
 * suspension point, so invokeSuspend always returns Unit.INSTANCE rather than the suspended
 * marker.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Suspend block that runs the captured action once, but only when enabled. */
public final class ConditionalActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalActionSuspendLambda(boolean enabled, Function0 action, Continuation continuation) {
        // Arity 2 matches the Function2 interface; create ignores its first argument, since a copy
        // needs only the captured flag and action.
        super(2, continuation);
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ConditionalActionSuspendLambda(this.enabled, this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalActionSuspendLambda lambda = (ConditionalActionSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
