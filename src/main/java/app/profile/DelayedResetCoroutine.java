/*
 * A coroutine body, launched by ActionLambda kind 0, that calls a captured action and then stores
 * false into a captured MutableState. create makes a fresh copy bound to the given continuation.
 * invoke uses that copy to run the body straight away and returns Unit.
 */
package app.profile;

import androidx.datastore.preferences.protobuf.k0_2;
import app.continuations.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.runtime.MutableState;
import app.suspend.SuspendLambda;

// Runs the action, then resets the flag to false.
public final class DelayedResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final MutableState state;

    public DelayedResetCoroutine(Function0 action, MutableState state, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DelayedResetCoroutine(this.action, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DelayedResetCoroutine coroutine = (DelayedResetCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it finishes in one pass. If the action throws, the
        // state is never reset.
        k0_2.w0(result);
        this.action.invoke();
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
