/*
 * Commits a slider value from state into the settings: mode 0 stores it as a font size, and any
 * other mode stores it as the reading-aid speed.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.ReaderSettingsV2
import kotlin.math.roundToInt

class SettingsValueAction(
    val onChange: (ReaderSettingsV2) -> Unit,
    val settings: ReaderSettingsV2,
    val state: MutableState<Float>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Scaled by ten and rounded, e.g. 1.25 becomes 12.5 and then 13.
                val scaledSize = (state.value * 10).roundToInt()
                onChange(settings.copy(fontSize = scaledSize))
            }
            else -> {
                // Truncated toward zero, e.g. 2.9 gives 2.
                val lineHeightValue = state.value.toLong()
                onChange(settings.copy(readingAidSpeed = lineHeightValue))
            }
        }
    }
}
