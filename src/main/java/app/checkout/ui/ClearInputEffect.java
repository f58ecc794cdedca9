/*
 * Runs as a coroutine body that writes an empty string into inputState every time it is launched.
 * create ignores the scope argument and copies the state into a new instance bound to the
 * continuation; invoke builds that copy and runs its body directly, without suspending, then
 * returns Unit.
 */
package app.checkout.ui;

import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import runtime.MutableState;

import androidx.datastore.preferences.protobuf.k0_2;

public final class ClearInputEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState inputState;

    public ClearInputEffect(MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.inputState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearInputEffect(this.inputState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearInputEffect effect = (ClearInputEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // The write is unconditional, so launching the effect again overwrites any text stored
        // since the last run.
        this.inputState.setValue("");
        return Unit.INSTANCE;
    }
}
