/*
 * Coroutine body that calls onFinished when the captured CheckoutStatus is Finished and otherwise
 * does nothing. It never suspends and returns Unit.
 */
package app.home2;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.preferences.protobuf.k0_2;
import app.group.CheckoutStatus;
import kotlin.Unit;
import nc.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pc.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadingNowStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutStatus transitionState;
    public final Function0 onFinished;

    public ReadingNowStateJob(CheckoutStatus status, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.transitionState = status;
        this.onFinished = function0;
    }

    /**
     * Builds a fresh job over the same status and callback, so each run starts from the captured
     * values.
     */
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReadingNowStateJob(this.transitionState, this.onFinished, continuation);
    }

    /**
     * Runs the fresh copy's body directly with Unit and returns Unit whatever it yields. The first
     * argument must be a CoroutineScope and the second a Continuation.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ReadingNowStateJob job = (ReadingNowStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // k0_2.w0 receives the resume value before the status check.
        k0_2.w0(result);
        if (this.transitionState == CheckoutStatus.Finished) {
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
