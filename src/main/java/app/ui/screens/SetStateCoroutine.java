/*
 * This coroutine body writes one fixed Boolean into a checked-state holder and finishes at once
 * without suspending.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateCoroutine extends suspendlambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final selection.CheckedStateHolder state;

    /**
     * Captured at construction, so every run writes this same value.
     */
    public final boolean value;

    public SetStateCoroutine(selection.CheckedStateHolder state, boolean value, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.value = value;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation) {
        return new SetStateCoroutine(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((SetStateCoroutine) create((CoroutineScope) scopeArg, (continuations.Continuation2) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, leaving the holder unchanged.
        ResultKt.throwOnFailure(result);
        // The captured primitive is boxed before it is handed to setChecked.
        Boolean boolValueOf = Boolean.valueOf(this.value);
        this.state.setChecked(boolValueOf);
        return kotlin.Unit.INSTANCE;
    }
}
