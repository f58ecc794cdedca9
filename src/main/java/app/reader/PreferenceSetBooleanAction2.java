package app.reader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend block that stores enabled under preferenceKey in an editor derived from the source it
 * receives.
 */
public final class PreferenceSetBooleanAction2 extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public Object source;
    public final settings.SettingsStore preferenceKey;
    public final boolean enabled;

    public PreferenceSetBooleanAction2(settings.SettingsStore preferenceKey, boolean enabled, coroutines.Continuation completion) {
        super(2, completion);
        this.preferenceKey = preferenceKey;
        this.enabled = enabled;
    }

    @Override
    public final coroutines.Continuation create(java.lang.Object value, coroutines.Continuation completion) {
        // A new instance per invocation carries the same key and flag, and source is set to the
        // supplied value.
        PreferenceSetBooleanAction2 action = new PreferenceSetBooleanAction2(preferenceKey, enabled, completion);
        action.source = value;
        return action;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object invoke1, java.lang.Object invoke12) {
        // Casts the first argument to settings.Source, so a different type throws
        // ClassCastException before any write.
        return((PreferenceSetBooleanAction2) create(((settings.Source) invoke1), (coroutines.Continuation) invoke12)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here. Nothing after this line suspends.
        androidx.datastore.preferences.protobuf.ResultKt.throwOnFailure(value);
        settings.Source editor = ((settings.Source) source).edit();
        editor.put(preferenceKey, enabled);
        return editor;
    }
}
