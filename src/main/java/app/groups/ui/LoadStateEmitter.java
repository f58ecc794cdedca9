/*
 * Coroutine body that reports CheckoutStatus.Waiting through $onWaiting when the captured status
 * is CheckoutStatus.Finished, and does nothing otherwise. invoke builds a fresh instance through
 * create, bound to the given continuation, and runs invokeSuspend on it at once.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import app.group.CheckoutStatus;

public final class LoadStateEmitter extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutStatus $state;
    public final kotlin.jvm.functions.Function1 $onWaiting;

    public LoadStateEmitter(CheckoutStatus checkoutStatus, kotlin.jvm.functions.Function1 function1, nc.c continuation) {
        super(2, continuation);
        this.$state = checkoutStatus;
        this.$onWaiting = function1;
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation) {
        return new LoadStateEmitter(this.$state, this.$onWaiting, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a kotlinx.coroutines.CoroutineScope and obj2 an nc.c, or these casts throw ClassCastException.
        LoadStateEmitter emitter = (LoadStateEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (nc.c) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // a finished checkout is reset to waiting
        if (this.$state == CheckoutStatus.Finished) {
            this.$onWaiting.invoke(CheckoutStatus.Waiting);
        }
        return kotlin.Unit.INSTANCE;
    }
}
