/*
 * Runs as a coroutine body that, on each launch, tells onFinished that a running animation has
 * finished once the shared boolean state is true. create ignores the scope argument and copies the
 * three captured values into a new instance bound to the given continuation. invoke builds that
 * copy and runs its body at once. The body never suspends and always returns Unit.
 */
package app.checkout.ui;

import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import evmeria.AnimationState;
import runtime.MutableState;

import androidx.datastore.preferences.protobuf.k0_2;

public final class AnimationStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the instance is built, so the check below sees this value and not any later
     * animation state.
     */
    public final AnimationState state;
    public final Function1 onFinished;
    public final MutableState stateFlow;

    public AnimationStateObserver(AnimationState animationState, Function1 function1, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.state = animationState;
        this.onFinished = function1;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Function1 function1 = this.onFinished;
        MutableState mutableState = this.stateFlow;
        return new AnimationStateObserver(this.state, function1, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimationStateObserver observer = (AnimationStateObserver) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // Once the flag is set, a running animation is reported as finished.
        if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
            AnimationState animationState = this.state;
            if (animationState == AnimationState.AnimationRunning) {
                AnimationState finishedState = AnimationState.AnimationFinished;
                this.onFinished.invoke(finishedState);
            }
        }
        return Unit.INSTANCE;
    }
}
