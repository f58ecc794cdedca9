/*
 * Suspend lambda over a LoadResult that ignores the value itself. Each run sets the view model's
 * `emailGateVisible` to true and then calls `userRefresher.refresh()`.
 */
package app.main;

import app.data.LoadResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel $repository;

    public ResetStateLambda(LoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$repository = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy bound to the same view model, so each `invoke` runs on its own
        // instance.
        return new ResetStateLambda(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetStateLambda lambda = (ResetStateLambda) create((LoadResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit without checking for suspension; this works
        // because the body returns Unit on every path.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        LoginViewModel viewModel = $repository;
        // The gate flag is set before the refresh is requested.
        viewModel.emailGateVisible.setValue(Boolean.TRUE);
        viewModel.userRefresher.refresh();
        return Unit.INSTANCE;
    }
}
