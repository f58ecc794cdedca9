/*
 * Sets a flag to true from inside a coroutine, as a suspend lambda. invoke builds a copy bound to
 * the caller's continuation through create and runs the body once, which writes Boolean.TRUE and
 * returns Unit without suspending.
 */
package app.main;

import D0.a0_2;
import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holder written by the body. Every copy made by create shares it.
     */
    public final a0_2 $flagState;

    public SetFlagCoroutine(a0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flagState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagCoroutine(this.$flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // The write is unconditional, so running the lambda again still leaves TRUE.
        // ResetFlagCoroutine performs the opposite write, only when it reads TRUE.
        this.$flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
