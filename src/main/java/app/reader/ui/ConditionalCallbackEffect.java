/*
 * Runs as a one-shot coroutine body. invoke makes a fresh copy through create, passing the second
 * argument as the continuation, then runs invokeSuspend on that copy directly. The copy checks the
 * two flags captured at construction and calls b() on the callback only when isBusy is false and
 * isActive is true.
 */
package app.reader.ui;

/**
 * Calls {@code b()} on the given target when not busy and active.
 */
public final class ConditionalCallbackEffect extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isBusy;
    public final boolean isActive;
    public final V0.q_2 onCompleteCallback;

    public ConditionalCallbackEffect(boolean isBusy, boolean isActive,
                                     V0.q_2 onCompleteCallback, nc.c completion) {
        super(2, completion);
        this.isBusy = isBusy;
        this.isActive = isActive;
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public final nc.c create(Object value, nc.c continuation) {
        // Copies all three captured values into the new instance, so every run sees the same flags
        // and callback and differs only in its continuation.
        return new ConditionalCallbackEffect(this.isBusy, this.isActive, this.onCompleteCallback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        ConditionalCallbackEffect effect = (ConditionalCallbackEffect) create((kotlinx.coroutines.CoroutineScope) value, (nc.c) other);
        effect.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        // With isBusy=false and isActive=true the callback runs; in the other three combinations,
        // such as busy=true and active=true, nothing is called.
        if (!this.isBusy && this.isActive) {
            this.onCompleteCallback.b();
        }
        // Returns Unit without ever suspending, so the body completes in a single step.
        return kotlin.Unit.INSTANCE;
    }
}
