/*
 * Suspend lambda that writes to enabledState. It stores false while the bottom sheet's current
 * content type is SelectPrimaryOrganization and true otherwise. Each run reads contentType once.
 * create copies both state holders into a new instance per launch, and invoke runs that instance
 * straight through without suspending.
 */
package app.main;

public final class PrimaryOrgCheckCoroutine extends pc.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final D0.h0_2 contentType;
    public final D0.a0_2 enabledState;

    public PrimaryOrgCheckCoroutine(D0.h0_2 state, D0.a0_2 state2, nc.Continuation continuation) {
        super(2, continuation);
        this.contentType = state;
        this.enabledState = state2;
    }

    @Override
    public final nc.Continuation create(Object obj, nc.Continuation continuation) {
        return new PrimaryOrgCheckCoroutine(this.contentType, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryOrgCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (nc.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        app.ui.screens.BottomSheetContentType current = (app.ui.screens.BottomSheetContentType) this.contentType.getValue();
        // isPrimary is true for any other content type, null included, and false only for
        // SelectPrimaryOrganization.
        Boolean isPrimary = current != app.ui.screens.BottomSheetContentType.SelectPrimaryOrganization;
        this.enabledState.setValue(isPrimary);
        return kotlin.Unit.INSTANCE;
    }
}
