/*
 * A coroutine body that, when the captured search result is non-null, passes it to k0_2.b0 and
 * stores the returned Pair in profileState; a null result leaves the state untouched. invoke makes
 * a copy through create and runs its body once. The body does not suspend, so invoke returns Unit
 * after that single run.
 */
package app.library.screens;

import compose.MutableState;

import app.booksearch.ui.SearchResult;
import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.Pair;
import kotlin.Unit;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileStateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState profileState;
    public final SearchResult profileSource;

    public ProfileStateSyncJob(SearchResult profileSource, MutableState profileState, Continuation2 continuation) {
        super(2, continuation);
        this.profileSource = profileSource;
        this.profileState = profileState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; the copy shares this job's source and state, so its write
        // reaches the same MutableState.
        return new ProfileStateSyncJob(profileSource, profileState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ProfileStateSyncJob job = (ProfileStateSyncJob)this.create((CoroutineScope)scopeArg, (Continuation2)continuationArg);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(value);
        SearchResult result = this.profileSource;
        if (result != null) {
            Pair pair = k0_2.b0(result);
            this.profileState.setValue(pair);
        }
        return Unit.INSTANCE;
    }
}
