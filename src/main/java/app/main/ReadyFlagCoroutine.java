/*
 * Suspend lambda that calls p(Boolean.TRUE) on the view model's readyState when readyFlag holds
 * true. When the flag holds false it does nothing, so this code never sets readyState to false.
 * create makes a fresh instance with the same captured values for each launch, and the body does
 * not suspend.
 */
package app.main;

public final class ReadyFlagCoroutine extends pc.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final D0.a0_2 readyFlag;
    public final LoginViewModel viewModel;

    public ReadyFlagCoroutine(LoginViewModel viewModel, D0.a0_2 state, nc.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.readyFlag = state;
    }

    @Override
    public final nc.Continuation create(Object obj, nc.Continuation continuation) {
        return new ReadyFlagCoroutine(this.viewModel, this.readyFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadyFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (nc.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        // Unboxing throws NullPointerException if the state holds null, so readyFlag must always
        // hold a Boolean.
        if (((Boolean) this.readyFlag.getValue()).booleanValue()) {
            this.viewModel.readyState.p(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
