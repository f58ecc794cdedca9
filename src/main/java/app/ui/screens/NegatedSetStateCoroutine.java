/*
 * This coroutine body sets a checked-state holder to the opposite of a Boolean mutable state. The
 * flag is read when the body runs, not when the coroutine is created, so a change between launch
 * and start shows up in the result.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NegatedSetStateCoroutine extends suspendlambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Receives the negated value through setChecked.
     */
    public final selection.CheckedStateHolder state;

    /**
     * Must hold a Boolean. It is only read here, never written.
     */
    public final runtime.MutableState flag;

    public NegatedSetStateCoroutine(selection.CheckedStateHolder state, runtime.MutableState flag, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation) {
        return new NegatedSetStateCoroutine(this.state, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((NegatedSetStateCoroutine) create((CoroutineScope) scopeArg, (continuations.Continuation2) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before either state is touched.
        ResultKt.throwOnFailure(result);
        // If flag holds true, setChecked receives false, and the reverse.
        Boolean boolValueOf = Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue());
        this.state.setChecked(boolValueOf);
        return kotlin.Unit.INSTANCE;
    }
}
