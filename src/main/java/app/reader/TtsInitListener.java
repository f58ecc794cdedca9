/*
 * Listener that marks TextToSpeechManager as ready when the speech engine reports a successful
 * start.
 */
package app.reader;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechManager audioPlayer;

    public TtsInitListener(TextToSpeechManager audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void onInit(int status) {
        // Any other status leaves ready untouched; this listener never sets it back to false.
        if (status == android.speech.tts.TextToSpeech.SUCCESS) {
            audioPlayer.setReady(true);
        }
    }
}
