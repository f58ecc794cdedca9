/*
 * Suspend lambda of two arguments that calls g on the incoming M2.b_2, calls d for the captured
 * key when the a map contains it, and gives f the key and the captured Set only if that set is
 * non-empty, then returns the object from g.
 */
package app.dorbelia.prefs;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveNonEmptySetPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final M2.e_2 key;
    public final Set values;

    public SaveNonEmptySetPreference(M2.e_2 key, Set values, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNonEmptySetPreference) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveNonEmptySetPreference lambda = new SaveNonEmptySetPreference(key, values, continuation);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 source = ((M2.b_2) this.editor).g();
        M2.e_2 key2 = this.key;
        if (source.a.containsKey(key2)) {
            source.d(key2);
        }
        Set set = this.values;
        // With an empty set and no existing key, neither d nor f is called and the object from g
        // is returned as is; a null values field throws a NullPointerException here.
        if (!set.isEmpty()) {
            source.f(key2, set);
        }
        return source;
    }
}
