/*
 * Suspends to report whether the setting is Compact, then sets alpha to 0 after 200 ms. For
 * SleepTimerSetting, it returns at once and does neither.
 */
package app.ui.screens

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun SleepTimerCompactSync(
    onCompactChanged: (Boolean) -> Unit,
    settingState: State<AudioPlayerViewModel>,
    alphaState: MutableState<Float>
) {
    if (settingState.value == AudioPlayerViewModel.SleepTimerSetting) return

    val hasChanged = settingState.value == AudioPlayerViewModel.Compact
    onCompactChanged(hasChanged)
    delay(200)
    alphaState.value = 0f
}
