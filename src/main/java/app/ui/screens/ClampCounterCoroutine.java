/*
 * When the enabled state holds false, this coroutine body writes the max value, clamped into
 * 0..60, into the counter state and reports the stored value through the callback. Each invoke
 * builds a fresh copy through create with the same captured states and runs it to the end without
 * suspending. When the enabled state holds true, nothing changes.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClampCounterCoroutine extends suspendlambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The raw upper value. It is clamped to 0..60 before use, so 90 becomes 60 and -5 becomes 0.
     */
    public final int max;

    public final runtime.MutableState enabledState;

    /**
     * Receives the counter value read back from counterState after the write.
     */
    public final kotlin.jvm.functions.Function1 scope;

    public final runtime.MutableState counterState;

    public ClampCounterCoroutine(int max, runtime.MutableState enabledState, kotlin.jvm.functions.Function1 scope, runtime.MutableState counterState, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.max = max;
        this.enabledState = enabledState;
        this.scope = scope;
        this.counterState = counterState;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation) {
        return new ClampCounterCoroutine(this.max, this.enabledState, this.scope, this.counterState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ClampCounterCoroutine) create((CoroutineScope) scopeArg, (continuations.Continuation2) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any state is touched.
        ResultKt.throwOnFailure(result);
        // Acts only while enabledState holds false. The state must hold a Boolean or the cast
        // throws.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            Integer numIntValue = Integer.valueOf(RangesKt.coerceIn(this.max, 0, 60));
            runtime.MutableState mutableState = this.counterState;
            mutableState.setValue(numIntValue);
            // Reads the state back instead of reusing numIntValue, so the callback sees whatever
            // the state holds after setValue.
            Integer numIntValue2 = ((Number) mutableState.getValue()).intValue();
            this.scope.invoke(numIntValue2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
