/*
 * Clears a flag from inside a coroutine. The body reads a boolean through $flagState and writes
 * Boolean.FALSE through $flagSetter only when that read is true; a false read writes nothing.
 * invoke rebinds the lambda to the caller's continuation through create and runs the body once,
 * without suspending.
 */
package app.main;

import D0.a0_2;
import app.ui.state.ErrorState;
import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final a0_2 $flagState;
    /**
     * Write target for the reset, held separately from the object read in $flagState.
     */
    public final ErrorState $flagSetter;

    public ResetFlagCoroutine(a0_2 mutableState, ErrorState errorState, Continuation continuation) {
        super(2, continuation);
        this.$flagState = mutableState;
        this.$flagSetter = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(this.$flagState, this.$flagSetter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // getValue must return a Boolean. A null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        if (((Boolean) this.$flagState.getValue()).booleanValue()) {
            this.$flagSetter.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
