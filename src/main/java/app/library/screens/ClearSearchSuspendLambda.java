/*
 * A two-argument suspend block that, when run, pushes an empty string into the view model's
 * searchSubject and returns Unit.
 */
package app.library.screens;

import androidx.datastore.preferences.protobuf.k0_2;
import app.booksearch.ui.BookSearchViewModel;

public final class ClearSearchSuspendLambda extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BookSearchViewModel viewModel;

    public ClearSearchSuspendLambda(BookSearchViewModel viewModel, nc.c completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final nc.c create(Object value, nc.c completion) {
        return new ClearSearchSuspendLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs at once on the new instance and never returns the suspended marker,
        // so invoke can return Unit itself.
        ClearSearchSuspendLambda lambda = (ClearSearchSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (nc.c) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        this.viewModel.searchSubject.onNext("");
        return kotlin.Unit.INSTANCE;
    }
}
