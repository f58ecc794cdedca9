/*
 * A suspend transform that writes a theme. create keeps the incoming preferences object in scope.
 * invokeSuspend calls g() on it, calls d with key when its a contains key, then passes key and the
 * theme's getStringSet() to f and returns the object.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.core.models.AppThemeData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences transform that replaces the value under {@link #key} with the theme's string set.
 */
public final class SaveThemePreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create; it must be an M2.b_2 before invokeSuspend casts it.
     */
    public Object scope;
    /**
     * Used for the presence check, the removal and the write, so all three act on the same entry.
     */
    public final M2.e_2 key;
    public final AppThemeData data;

    public SaveThemePreferencesAction(M2.e_2 key, AppThemeData appThemeData, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.data = appThemeData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveThemePreferencesAction saveThemePreferencesAction = new SaveThemePreferencesAction(this.key, this.data, continuation);
        saveThemePreferencesAction.scope = value;
        return saveThemePreferencesAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveThemePreferencesAction saveThemePreferencesAction = (SaveThemePreferencesAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return saveThemePreferencesAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        M2.e_2 settingsKey = this.key;
        // d runs before f, so a present entry under the key goes through d before the new string
        // set is passed to f. For an absent key only f runs.
        if (source.a.containsKey(settingsKey)) {
            source.d(settingsKey);
        }
        source.f(settingsKey, this.data.getStringSet());
        return source;
    }
}
