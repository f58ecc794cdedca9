/*
 * Implements a two-argument suspend block whose body only passes its resumed result to k0_2.w0 and
 * then returns Unit, without suspending. The first invoke argument is cast to String and not
 * stored anywhere.
 */
package app.ui.screens;

import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public StringContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // New instances always get arity 2, whatever arity the original constructor was given.
        return new StringContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a String throws ClassCastException here, while null passes
        // the cast.
        return ((StringContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(value);
        return Unit.INSTANCE;
    }
}
