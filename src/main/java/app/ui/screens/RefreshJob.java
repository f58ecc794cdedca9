/*
 * This coroutine body completes in a single step. create binds a copy of onDone and the progress
 * holder to a new continuation, and invoke runs that copy immediately with Unit as input.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body: sets the float state to 1 and then runs the callback.
public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onDone;
    public final D0.d0_2 progress;

    /**
     * The animateFloatState parameter is stored as progress.
     */
    public RefreshJob(Function0 onDone, D0.d0_2 animateFloatState, Continuation continuation) {
        super(2, continuation);
        this.onDone = onDone;
        this.progress = animateFloatState;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new RefreshJob(this.onDone, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RefreshJob result = (RefreshJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspendLambda = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(input);
        // progress is written before onDone runs, so an exception from onDone still leaves
        // progress at 1.0.
        this.progress.k(1.0f);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
