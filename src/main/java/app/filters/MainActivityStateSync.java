/*
 * Coroutine body that updates the activity view model's showBanner state from a value held in the
 * data store. create makes a fresh instance with the same three captured values and a new
 * continuation. invoke runs create and then invokeSuspend with Unit, so each launch starts from a
 * new copy. The body has no suspension point and finishes in one step.
 */
package app.filters;

import androidx.datastore.preferences.protobuf.k0_2;

import app.main.LoginViewModel;

import B0.f0_2;

import D0.a0_2;

import com.dorbelia.library.MainActivity;

import kotlin.NoWhenBranchMatchedException;

public final class MainActivityStateSync extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final f0_2 $dataStore;
    public final MainActivity $activity;
    public final a0_2 $darkModeState;

    public MainActivityStateSync(f0_2 bookDataStore, MainActivity mainActivity, a0_2 mutableState, nc.c continuation2) {
        super(2, continuation2);
        this.$dataStore = bookDataStore;
        this.$activity = mainActivity;
        this.$darkModeState = mutableState;
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation2) {
        return new MainActivityStateSync(this.$dataStore, this.$activity, this.$darkModeState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityStateSync) create((kotlinx.coroutines.CoroutineScope) obj, (nc.c) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoginViewModel viewModel;
        boolean booleanValue;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // Branches on the ordinal of the enum value read from the data store: 0 copies the dark
        // mode state's Boolean into showBanner, 1 writes false, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (((B0.k0_2) this.$dataStore.a.a.g.getValue()).ordinal()) {
            case 0:
                MainActivity activity = this.$activity;
                // A null activity leaves showBanner untouched, and the body still returns Unit.
                if (activity != null) {
                    booleanValue = ((Boolean) this.$darkModeState.getValue()).booleanValue();
                    viewModel = activity.getViewModel();
                    viewModel.getShowBanner().setValue(Boolean.valueOf(booleanValue));
                }
                break;
            case 1:
                MainActivity activity3 = this.$activity;
                if (activity3 != null) {
                    booleanValue = false;
                    viewModel = activity3.getViewModel();
                    viewModel.getShowBanner().setValue(Boolean.valueOf(booleanValue));
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
