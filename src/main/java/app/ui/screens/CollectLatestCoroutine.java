/*
 * Reads the current value of the StateHolder's valueState once and hands it to onValue without
 * suspending. create binds a fresh copy with the same callback and holder to a new continuation.
 * invoke builds that copy from the scope and continuation it receives and runs invokeSuspend on it
 * directly.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import state.StateHolder;
import coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.protobuf.k0_2;

public final class CollectLatestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onValue;
    public final StateHolder stateHolder;

    public CollectLatestCoroutine(Function1 function1, StateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.onValue = function1;
        this.stateHolder = stateHolder;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CollectLatestCoroutine(this.onValue, this.stateHolder, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        CollectLatestCoroutine collectLatestCoroutine = (CollectLatestCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned. This holds only because the
        // body never suspends.
        collectLatestCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // The value is read when the body runs, not when the object was created, so onValue sees
        // any change made in between.
        this.onValue.invoke(this.stateHolder.valueState.getValue());
        return Unit.INSTANCE;
    }
}
