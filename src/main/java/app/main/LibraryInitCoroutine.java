/*
 * Wraps one call to MainActivity.signOut as a suspend lambda for launching in a coroutine scope.
 * invoke clones the lambda onto the given continuation with create, then runs invokeSuspend with
 * Unit. The body returns Unit straight away and does not suspend.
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

public final class LibraryInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target activity. Each copy built by create holds the same reference.
     */
    public final MainActivity $this_with;

    public LibraryInitCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_with = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LibraryInitCoroutine(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is used only for the cast and is then dropped. The result is whatever
        // invokeSuspend returns, which here is Unit.
        return ((LibraryInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        this.$this_with.signOut();
        return Unit.INSTANCE;
    }
}
