/*
 * Implements a two-argument suspend block that copies a captured Integer into a MutableState, but
 * only when a separate Boolean state reports that loading is not in progress. The block never
 * suspends and returns Unit.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetLoadingStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState isLoadingState;
    public final MutableState loadingValue;
    public final Integer loadingState;

    public SetLoadingStateContinuation(Integer loadingState, MutableState isLoadingState, MutableState loadingValue, Continuation completion) {
        super(2, completion);

        this.loadingState = loadingState;
        this.isLoadingState = isLoadingState;
        this.loadingValue = loadingValue;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create ignores the incoming value and builds a fresh instance with the same three
        // captured values and the new completion.
        MutableState isLoading = this.isLoadingState;
        MutableState loading = this.loadingValue;
        return new SetLoadingStateContinuation(this.loadingState, isLoading, loading, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetLoadingStateContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(value);
        // The loading flag state must hold a non-null Boolean. Any other type throws
        // ClassCastException, and null throws NullPointerException when booleanValue is called.
        if (!((Boolean) this.isLoadingState.getValue()).booleanValue()) {
            Integer current = this.loadingState;
            // A null loadingState is written as 0 and 7 is written as 7. While the flag is true,
            // nothing is written.
            int newValue = current != null ? current.intValue() : 0;
            this.loadingValue.setValue(Integer.valueOf(newValue));
        }
        return Unit.INSTANCE;
    }
}
