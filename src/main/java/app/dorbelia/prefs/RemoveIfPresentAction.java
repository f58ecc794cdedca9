/*
 * A suspend transform over a preferences object. create stores the incoming object in scope.
 * invokeSuspend then calls g() on it, calls d with key only when the result's a contains that key,
 * and returns the result.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences transform that removes {@link #key} when it is present.
 */
public final class RemoveIfPresentAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend casts it to M2.b_2, so invoke's create-then-invokeSuspend
     * order is required.
     */
    public Object scope;
    public final M2.e_2 key;

    public RemoveIfPresentAction(M2.e_2 key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RemoveIfPresentAction removeIfPresentAction = new RemoveIfPresentAction(this.key, continuation);
        removeIfPresentAction.scope = value;
        return removeIfPresentAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        RemoveIfPresentAction removeIfPresentAction = (RemoveIfPresentAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return removeIfPresentAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        M2.e_2 settingsKey = this.key;
        // The containsKey check limits d to a key already present. For an absent key the object
        // from g() is returned without d being called.
        if (source.a.containsKey(settingsKey)) {
            source.d(settingsKey);
        }
        return source;
    }
}
