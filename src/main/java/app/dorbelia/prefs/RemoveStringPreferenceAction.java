/*
 * A suspend transform that takes a preferences object through create and keeps it in scope. It
 * then calls g() on it and calls d on the result with the value h1.c.E returns for the string key,
 * and returns that result.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences transform that removes the entry stored under {@link #key}.
 */
public final class RemoveStringPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the object create received; invokeSuspend casts it to M2.b_2, so invoke must run
     * create first.
     */
    public Object scope;
    public final String key;

    public RemoveStringPreferenceAction(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RemoveStringPreferenceAction removeStringPreferenceAction = new RemoveStringPreferenceAction(this.key, continuation);
        removeStringPreferenceAction.scope = value;
        return removeStringPreferenceAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        RemoveStringPreferenceAction removeStringPreferenceAction = (RemoveStringPreferenceAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return removeStringPreferenceAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        // Unlike the presence check in RemoveIfPresentAction, d is called here whether or not an
        // entry exists for the key.
        source.d(h1.c.E(this.key));
        return source;
    }
}
