/*
 * Suspend lambda of two arguments that calls g on the M2.b_2 it receives and passes the captured
 * key and boolean to f on the result, returning that result. create copies key and enabled into a
 * new instance and keeps the call's first argument in editor, which invokeSuspend casts back;
 * nothing here suspends, so the value comes back in one step.
 */
package app.dorbelia.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBooleanPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final boolean enabled;
    public final M2.e_2 key;

    public SaveBooleanPreference(M2.e_2 key, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBooleanPreference) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanPreference lambda = new SaveBooleanPreference(key, enabled, continuation);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 source = ((M2.b_2) this.editor).g();
        M2.e_2 key2 = this.key;
        // d runs only when the key is already in the a map, and f is given the new value
        // afterwards in either case.
        if (source.a.containsKey(key2)) {
            source.d(key2);
        }
        source.f(key2, this.enabled);
        return source;
    }
}
