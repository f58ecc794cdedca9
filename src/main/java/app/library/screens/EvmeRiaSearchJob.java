/*
 * A coroutine body that reads the current search result and navigates with
 * LogEvent.navigationEvent only when that result has a book reporting isEvmeRia(). invoke builds a
 * fresh copy through create with the given continuation and runs its invokeSuspend once. The body
 * never suspends, so it finishes in that one call and returns Unit.
 */
package app.library.screens;

import compose.MutableState2;

import app.attrs.NavController;
import app.booksearch.ui.SearchResult;
import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.Unit;

import com.dorbelia.core.models.EvmeRiaSearchResult;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import events.LogEvent;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EvmeRiaSearchJob extends SuspendLambda  implements Function2<Object, Object, Object> {
    public final MutableState2 searchState;
    public final NavController searchCallback;

    public EvmeRiaSearchJob(MutableState2 searchState, Continuation2 continuation, NavController searchCallback) {
        super(2, continuation);
        this.searchState = searchState;
        this.searchCallback = searchCallback;
    }

    /** The same job over the controller under its R8 name (CheckoutScreenLambda); every controller made is an app.attrs.NavController. */
    public EvmeRiaSearchJob(MutableState2 searchState, Continuation2 continuation, androidx.navigation.NavHostController searchCallback) {
        // The cast requires the given controller to also be a NavController; otherwise
        // construction throws ClassCastException.
        this(searchState, continuation, (NavController) searchCallback);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        NavController navController = this.searchCallback;
        // The value argument is ignored; the copy shares the same state and controller objects as
        // this job.
        return new EvmeRiaSearchJob(searchState, continuation, navController);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        EvmeRiaSearchJob job = (EvmeRiaSearchJob)this.create((CoroutineScope)scopeArg, (Continuation2)continuationArg);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(value);
        MutableState2 state = this.searchState;
        SearchResult result = (SearchResult)state.getValue();
        // A null result, a null book or a book that is not EvmeRia all leave navigation untouched.
        if (result != null) {
            EvmeRiaSearchResult evmeRia = result.book;
            if (evmeRia != null && evmeRia.isEvmeRia()) {
                NavController navController = this.searchCallback;
                NavController.navigate$default(navController, LogEvent.navigationEvent, null, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
