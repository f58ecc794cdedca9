/*
 * Waits for the text-to-speech engine to be ready, then applies the saved ttsSpeed to its speech
 * rate and speedState; with no settings, nothing changes.
 */
package app.reader

import kotlinx.coroutines.CoroutineScope

internal class TtsSpeedSync(private val viewModel: ReaderViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.ttsUtil.awaitReady()
        (viewModel.settingsState.value?.let { settings ->
            settings.apply {
                viewModel.ttsUtil.run {
                    tts.setSpeechRate(settings.ttsSpeed)
                    speedState.value = settings.ttsSpeed
                }
            }
        })
    }
}
