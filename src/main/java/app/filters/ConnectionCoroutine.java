/*
 * Runs as a coroutine body that makes sure the SearchViewModel has a live results subscription.
 * When the view model has no searchJob and its pagingSource reference is absent or holds the
 * RxJava DISPOSED marker, it subscribes to resultsPager with two SearchResultHandler callbacks and
 * stores the returned reference in pagingSource. invoke builds a fresh instance through create and
 * runs its body at once.
 */
package app.filters;

import java.util.concurrent.atomic.AtomicReference;

import app.search2.SearchResultHandler;
import app.search2.SearchViewModel;

import androidx.datastore.preferences.protobuf.k0_2;

import coroutinebase.SuspendLambda;

import coroutines.Continuation;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel searchViewModel;

    @Override
    public final Object invokeSuspend(Object value) {
        k0_2.w0(value);
        SearchViewModel viewModel = this.searchViewModel;
        // A non-null searchJob leaves the subscription untouched.
        if (viewModel.searchJob == null) {
            AtomicReference pageFetcher = viewModel.pagingSource;
            // Subscribe again when there is no subscription yet or the previous one was disposed.
            if (pageFetcher == null || pageFetcher.get() == DisposableHelper.DISPOSED) {
                // Handlers 1 and 2 are the success and error callbacks for subscribe, both bound
                // to the same view model.
                SearchResultHandler onSuccess = new SearchResultHandler(viewModel, 1);
                SearchResultHandler onError = new SearchResultHandler(viewModel, 2);
                viewModel.pagingSource = viewModel.subscribe(viewModel.resultsPager, onSuccess, onError);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConnectionCoroutine coroutine = (ConnectionCoroutine)this.create(scope, (Continuation)completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the captured view model and the completion carry
        // over.
        return new ConnectionCoroutine(this.searchViewModel, completion);
    }

    public ConnectionCoroutine(SearchViewModel searchViewModel, Continuation completion) {
        super(2, completion);
        this.searchViewModel = searchViewModel;
    }
}
