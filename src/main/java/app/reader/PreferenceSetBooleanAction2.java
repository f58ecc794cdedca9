/*
 * Coroutine body that stores a fixed boolean under preferenceKey. invoke casts its first argument,
 * makes a new instance that keeps that argument as source, and runs the body at once. The body
 * calls edit() on source, puts the flag and returns the editor without pausing.
 */
package app.reader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceSetBooleanAction2 extends continuations.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled in by create only. The body casts it and calls edit(), so it must be set before
     * invokeSuspend runs.
     */
    public Object source;
    public final M2.e_2 preferenceKey;
    public final boolean enabled;

    public PreferenceSetBooleanAction2(M2.e_2 preferenceKey, boolean enabled, coroutines.Continuation completion) {
        super(2, completion);
        this.preferenceKey = preferenceKey;
        this.enabled = enabled;
    }

    @Override
    public final coroutines.Continuation create(java.lang.Object value, coroutines.Continuation completion) {
        PreferenceSetBooleanAction2 action = new PreferenceSetBooleanAction2(preferenceKey, enabled, completion);
        action.source = value;
        return action;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object invoke1, java.lang.Object invoke12) {
        // Casts the first argument to M2.b_2, so a different type throws
        // ClassCastException before any write.
        return((PreferenceSetBooleanAction2) create(((M2.b_2) invoke1), (coroutines.Continuation) invoke12)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // The write goes through the object returned by edit(), and that object is what the body
        // returns to the caller.
        M2.b_2 editor = ((M2.b_2) source).edit();
        editor.put(preferenceKey, enabled);
        // Returns the editor itself rather than Unit, so a caller that checks the result receives
        // the edited object.
        return editor;
    }
}
