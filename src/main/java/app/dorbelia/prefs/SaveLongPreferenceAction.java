/*
 * A suspend transform that writes a long. create keeps the incoming preferences object in scope.
 * invokeSuspend calls g() on it, passes the key from h1.c.E(key) and the boxed value to f, and
 * returns the object g() gave.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences transform that stores {@link #value} under {@link #key}.
 */
public final class SaveLongPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written by create; invokeSuspend needs it set and of type M2.b_2, which invoke ensures by
     * calling create first.
     */
    public Object scope;
    public final String key;
    /**
     * Boxed with Long.valueOf at write time; any long, including 0 and negatives, is passed on as
     * is.
     */
    public final long value;

    public SaveLongPreferenceAction(String key, long value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveLongPreferenceAction saveLongPreferenceAction = new SaveLongPreferenceAction(this.key, this.value, continuation);
        saveLongPreferenceAction.scope = value;
        return saveLongPreferenceAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveLongPreferenceAction saveLongPreferenceAction = (SaveLongPreferenceAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return saveLongPreferenceAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        source.f(h1.c.E(this.key), Long.valueOf(this.value));
        return source;
    }
}
