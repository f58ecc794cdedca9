/*
 * This coroutine body never returns the suspension marker, so each run finishes in one step.
 * create copies the three captured fields into a fresh instance bound to the given continuation,
 * and invoke runs that copy at once with Unit as input. invokeSuspend calls onDone and then
 * launchLoadEffect, in that order, and returns Unit.
 */
package app.ui.screens;

import com.dorbelia.ui.ComposeScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body: runs the callback, then hands the captured scope and state to launchLoadEffect.
public final class InitLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onDone;
    public final Lc.e_2 scope;
    public final B0.h2_2 loadState;

    public InitLoadJob(Function0 onDone, Lc.e_2 scope, B0.h2_2 loadState, Continuation continuation) {
        super(2, continuation);
        this.onDone = onDone;
        this.scope = scope;
        this.loadState = loadState;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        Function0 onDone = this.onDone;
        Lc.e_2 scope = this.scope;
        B0.h2_2 loadState = this.loadState;
        return new InitLoadJob(onDone, scope, loadState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The coroutineScope argument is cast but not stored; the copy only needs the
        // continuation.
        InitLoadJob result = (InitLoadJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // The suspension marker is fetched but never returned, since nothing here suspends.
        CoroutineSingletons switchesDevPrefs = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(input);
        // onDone runs first; if it throws, launchLoadEffect is not called.
        this.onDone.invoke();
        ComposeScreens.launchLoadEffect(this.scope, this.loadState);
        return Unit.INSTANCE;
    }
}
