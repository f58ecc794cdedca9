package app.profile;

import androidx.datastore.preferences.protobuf.k0_2;
import app.continuations.Continuation2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.suspend.SuspendLambda;

// Runs the suspending block in the launched coroutine's scope (ActionLambda kind 1, after the flag was cleared).
public final class ToggleFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    private Object scope;
    private int label;

    public ToggleFalseCoroutine(Function2 block, Continuation2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ToggleFalseCoroutine coroutine = new ToggleFalseCoroutine(this.block, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFalseCoroutine) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                k0_2.w0(result);
                this.label = 1;
                // Suspends here when the block does; resumed, the coroutine ends.
                if (this.block.invoke(this.scope, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                k0_2.w0(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
