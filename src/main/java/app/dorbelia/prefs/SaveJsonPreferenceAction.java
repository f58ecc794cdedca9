/*
 * A suspend transform that serialises the captured map with org.json and stores the string on the
 * object g() returns from the incoming preferences. The string goes under the key h1.c.M builds
 * from key. create keeps the incoming object in scope, and invoke runs create and then
 * invokeSuspend, which returns the updated object.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import org.json.JSONObject;

/**
 * Preferences transform that stores {@link #values} as a JSON string under {@link #key}.
 */
public final class SaveJsonPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; it must hold an M2.b_2 before invokeSuspend casts it.
     */
    public Object scope;
    public final String key;
    /**
     * Turned into a JSON object string at write time, not at construction, so changes to the map
     * before the transform runs are included.
     */
    public final Map values;

    public SaveJsonPreferenceAction(String key, Map values, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.values = values;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveJsonPreferenceAction saveJsonPreferenceAction = new SaveJsonPreferenceAction(this.key, this.values, continuation);
        saveJsonPreferenceAction.scope = value;
        return saveJsonPreferenceAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveJsonPreferenceAction saveJsonPreferenceAction = (SaveJsonPreferenceAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return saveJsonPreferenceAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        // For example, values {lang=en} is written as the string {"lang":"en"}.
        source.f(h1.c.M(this.key), new JSONObject(this.values).toString());
        return source;
    }
}
