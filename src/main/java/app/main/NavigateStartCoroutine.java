/*
 * Opens the starting screen from inside a coroutine. A boolean captured at construction picks one
 * of two routes: the default bottom tab, or the propertyCreateEditInstance destination with a
 * start-destination argument. invoke copies the lambda onto the caller's continuation through
 * create and runs the body once, which returns Unit without suspending.
 */
package app.main;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.library.MainActivity;
import com.dorbelia.library.R;
import androidx.core.os.BundleKt;
import k6.LabelKeys;
import tabs.BottomTab;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Route selector read only in invokeSuspend. create copies it into every new instance, so each
     * copy takes the same branch.
     */
    public final boolean $defaultRoute;
    public final MainActivity $this_with;

    public NavigateStartCoroutine(boolean z, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$defaultRoute = z;
        this.$this_with = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateStartCoroutine(this.$defaultRoute, this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // True switches tabs within the activity. False goes through navigateTo with an argument
        // bundle.
        if (this.$defaultRoute) {
            this.$this_with.navigateTab(BottomTab.DEFAULT);
        } else {
            // The bundle holds exactly one entry: the key startDestination mapped to
            // LabelKeys.START_DESTINATION_ROUTE.
            this.$this_with.navigateTo(R.id.propertyCreateEditInstance, BundleKt.bundleOf(new Pair("startDestination", LabelKeys.START_DESTINATION_ROUTE)));
        }
        return Unit.INSTANCE;
    }
}
