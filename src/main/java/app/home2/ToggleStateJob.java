/*
 * Coroutine body that, when newState holds false, sets it to the negation of secondState; a true
 * newState is left alone. It never suspends.
 */
package app.home2;

import D0.a0_2;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import nc.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pc.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final a0_2 secondState;

    public ToggleStateJob(a0_2 state, a0_2 state2, Continuation continuation) {
        super(2, continuation);
        this.newState = state;
        this.secondState = state2;
    }

    /**
     * Copies both state holders into a new job for each run.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleStateJob(this.newState, this.secondState, continuation);
    }

    /**
     * Runs the new job's body at once with Unit and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleStateJob job = (ToggleStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        a0_2 state = this.newState;
        // Both values must be Booleans; a non-Boolean throws ClassCastException. Example: with
        // newState false and secondState false, newState becomes true; with secondState true, it
        // is set to false again.
        if (!((Boolean) state.getValue()).booleanValue()) {
            state.setValue(Boolean.valueOf(!((Boolean) this.secondState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }

    public final a0_2 newState;
}
