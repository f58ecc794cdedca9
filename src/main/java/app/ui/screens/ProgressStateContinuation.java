/*
 * Implements a two-argument suspend block that sets a MutableState to SettingDisplayMode.Full.
 * create builds a fresh instance bound to the same state and the given completion. invoke creates
 * that instance and runs invokeSuspend with Unit. invokeSuspend never suspends: it writes the
 * value and returns Unit. Every run writes the same value, so repeating it leaves the state
 * unchanged.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState stateValue;

    public ProgressStateContinuation(MutableState stateValue, Continuation completion) {
        super(2, completion);
        this.stateValue = stateValue;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored. Only the captured state and the new completion carry
        // over.
        return new ProgressStateContinuation(this.stateValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressStateContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is handed to k0_2.w0 before the state is written.
        androidx.datastore.preferences.protobuf.k0_2.w0(value);
        SettingDisplayMode progress = SettingDisplayMode.Full;
        this.stateValue.setValue(progress);
        return Unit.INSTANCE;
    }
}
