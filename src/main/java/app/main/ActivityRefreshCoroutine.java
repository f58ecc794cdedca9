/*
 * Runs MainActivity.signOut inside a coroutine, packaged as a Kotlin suspend lambda. invoke makes
 * a fresh copy bound to the caller's continuation through create and runs its body once. The body
 * finishes with Unit and never suspends.
 */
package app.main;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.library.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity captured at construction. create passes this same reference to every copy it makes.
     */
    public final MainActivity $this_with;

    public ActivityRefreshCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_with = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityRefreshCoroutine(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope first and a Continuation second, or a
        // ClassCastException is thrown. create never stores the scope.
        return ((ActivityRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        this.$this_with.signOut();
        return Unit.INSTANCE;
    }
}
