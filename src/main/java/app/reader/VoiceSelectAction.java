/*
 * Coroutine body that stores the chosen voice's name under the store key. invoke casts its first
 * argument, builds a fresh instance that keeps it as source, and runs the body at once. The body
 * calls edit() on source, puts the name and returns the editor without pausing.
 */
package app.reader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VoiceSelectAction extends continuations.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object source;
    public final M2.e_2 store;
    public final android.speech.tts.Voice voice;

    public VoiceSelectAction(M2.e_2 store, android.speech.tts.Voice voice, coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.voice = voice;
    }

    @Override
    public final coroutines.Continuation create(java.lang.Object value, coroutines.Continuation completion) {
        VoiceSelectAction action = new VoiceSelectAction(store, voice, completion);
        // source is set only here, so running invokeSuspend on an instance not made by create
        // would call edit() on null.
        action.source = value;
        return action;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object invoke1, java.lang.Object invoke12) {
        return((VoiceSelectAction) create(((M2.b_2) invoke1), (coroutines.Continuation) invoke12)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        M2.b_2 editor = ((M2.b_2) source).edit();
        // Only the voice name is written, not the Voice object. A null voice throws
        // NullPointerException here, after edit() but before put.
        editor.put(store, voice.getName());
        return editor;
    }
}
