/*
 * Keeps the state of the static TextToSpeechManager.loadVoiceForLanguage while it is paused,
 * including the manager in use.
 */
package app.reader;

public final class ResumeContinuation2 extends continuations.BaseContinuation {
    public app.reader.TextToSpeechManager currentManager;
    public java.lang.Object result;
    public int label;
    public final app.reader.TextToSpeechManager manager;

    public ResumeContinuation2(app.reader.TextToSpeechManager manager, continuations.BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static form with manager as receiver, a null language and this frame, after
        // marking the resume bit.
        return app.reader.TextToSpeechManager.loadVoiceForLanguage(manager, null, this);
    }
}
