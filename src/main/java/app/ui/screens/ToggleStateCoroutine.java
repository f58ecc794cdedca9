/*
 * This coroutine body runs once per flow event. It flips a Boolean mutable state when the event is
 * a ToggleEvent and leaves the state unchanged otherwise. invoke passes the event to create, which
 * stores it on a fresh instance before invokeSuspend reads it, so each event gets its own
 * instance.
 */
package app.ui.screens;

import kotlin.ResultKt;

public final class ToggleStateCoroutine extends suspendlambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create, so it is null on an instance built directly by a constructor.
     */
    public Object event;

    public final runtime.MutableState state;

    public ToggleStateCoroutine(runtime.MutableState state, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    /** The form Kotlin callers use, with the state under its androidx name (the one state class is both). */
    public ToggleStateCoroutine(androidx.compose.runtime.MutableState state, continuations.Continuation2 continuation) {
        this((runtime.MutableState) state, continuation);
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation) {
        ToggleStateCoroutine toggleStateCoroutine = new ToggleStateCoroutine(this.state, continuation);
        // create keeps its value argument here as the event that invokeSuspend tests.
        toggleStateCoroutine.event = value;
        return toggleStateCoroutine;
    }

    @Override
    public final Object invoke(Object eventArg, Object continuationArg) {
        // The first argument must be a FlowEvent, or the cast throws before create runs.
        return ((ToggleStateCoroutine) create((events.FlowEvent) eventArg, (continuations.Continuation2) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Other event types fall through and return Unit with no state change.
        if (((events.FlowEvent) this.event) instanceof events.ToggleEvent) {
            runtime.MutableState mutableState = this.state;
            // The read and the write are separate calls: true becomes false and false becomes
            // true. The state must hold a Boolean.
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
