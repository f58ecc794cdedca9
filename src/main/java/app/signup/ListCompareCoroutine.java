/*
 * One-shot coroutine body that compares the sizes of two list-valued states. When listA holds more
 * entries than listB, it calls PurchaseFlowKt.refresh with the captured scope, callback, error
 * state, retry scope and analytics. invoke builds a fresh copy for the given continuation and runs
 * its body once.
 */
package app.signup;

import app.analytics.Analytics;
import app.compose.runtime.ComposeState;
import app.coroutine.continuation.Continuation2;
import app.coroutine.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.purchase.PurchaseFlowKt;
import kotlin.Unit;

import java.util.List;

public final class ListCompareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope callback;
    public final ComposeState listA;
    public final Analytics analytics;
    public final CoroutineScope retry;
    public final ComposeState listB;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ComposeState errors;

    public ListCompareCoroutine(ComposeState listA, ComposeState listB, kotlinx.coroutines.CoroutineScope scope, CoroutineScope callback, ComposeState errors, CoroutineScope retry, Analytics analytics, Continuation2 completion) {
        super(2, completion);
        this.listA = listA;
        this.listB = listB;
        this.scope = scope;
        this.callback = callback;
        this.errors = errors;
        this.retry = retry;
        this.analytics = analytics;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The copy reuses every captured state object, so both instances observe the same lists.
        ListCompareCoroutine coroutine = new ListCompareCoroutine(this.listA, this.listB, this.scope, this.callback, this.errors, this.retry, this.analytics, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListCompareCoroutine coroutine = (ListCompareCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // Strictly greater is required: sizes 3 and 2 trigger a refresh, while 2 and 2 or 2 and 3
        // do nothing. Both state values must be Lists or the cast fails.
        if (((List) this.listA.getValue()).size() > ((List) this.listB.getValue()).size()) {
            PurchaseFlowKt.refresh(this.scope, this.callback, this.errors, this.retry, this.analytics);
        }
        return Unit.INSTANCE;
    }
}
