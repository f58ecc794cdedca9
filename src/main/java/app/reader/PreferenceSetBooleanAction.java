/*
 * Coroutine body that writes one boolean under preferenceKey. create keeps the received argument
 * as source, and invoke builds a fresh instance and runs it immediately. invokeSuspend calls
 * edit() on source and put on the result. The body never pauses, so it returns the editor directly
 * rather than a suspension marker.
 */
package app.reader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceSetBooleanAction extends continuations.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it, so an instance run without going through create
     * would call edit() on null.
     */
    public Object source;
    public final M2.e_2 preferenceKey;
    public final boolean enabled;

    public PreferenceSetBooleanAction(M2.e_2 preferenceKey, boolean enabled, coroutines.Continuation completion) {
        super(2, completion);
        this.preferenceKey = preferenceKey;
        this.enabled = enabled;
    }

    @Override
    public final coroutines.Continuation create(java.lang.Object value, coroutines.Continuation completion) {
        PreferenceSetBooleanAction action = new PreferenceSetBooleanAction(preferenceKey, enabled, completion);
        action.source = value;
        return action;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object invoke1, java.lang.Object invoke12) {
        // The first argument must be a M2.b_2, and any other type throws
        // ClassCastException here.
        return((PreferenceSetBooleanAction) create(((M2.b_2) invoke1), (coroutines.Continuation) invoke12)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // put is called on whatever edit() returns, and that same object is the return value of
        // the body.
        M2.b_2 editor = ((M2.b_2) source).edit();
        // The boolean is written exactly as passed; this class does no comparison with a stored
        // value.
        editor.put(preferenceKey, enabled);
        return editor;
    }
}
