/*
 * Coroutine body that copies the player's current playback position into durationFlow. invoke
 * builds a fresh instance and runs it at once. The body has no pause point, so it finishes in one
 * pass and returns Unit.
 */
package app.reader;

import flow.ContextHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PersistLastPositionAction extends continuations.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.reader.AudioBookPlayer viewModel;

    public PersistLastPositionAction(app.reader.AudioBookPlayer viewModel, coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final coroutines.Continuation create(java.lang.Object value, coroutines.Continuation completion) {
        return new PersistLastPositionAction(viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object invoke1, java.lang.Object invoke12) {
        // The scope argument is cast and handed to create, which ignores it; only viewModel and
        // the completion carry over. A non-scope argument throws ClassCastException here.
        PersistLastPositionAction action = (PersistLastPositionAction) create(((kotlinx.coroutines.CoroutineScope) invoke1), (coroutines.Continuation) invoke12);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result, before the player or flow is
        // touched.
        kotlin.ResultKt.throwOnFailure(value);
        app.reader.AudioBookPlayer viewModel = this.viewModel;
        ContextHolder flow = viewModel.durationFlow;
        long position = viewModel.player.getCurrentPosition();
        java.lang.Long valueOf = new java.lang.Long(position);
        // Boxes the position as a Long and passes null as the first argument of updateState.
        flow.updateState(null, valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
