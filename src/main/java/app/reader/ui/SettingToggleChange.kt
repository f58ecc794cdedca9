package app.reader.ui

import com.dorbelia.core.models.ReaderSettingsV2

/**
 * A switch of the reader settings: [kind] 6 reverses the volume-button page turns, 7 reads three
 * lines with the reading aid (one when off), 8 starts the reading aid by itself. Hands [settings]
 * with the switch's value to [onChange].
 */
class SettingToggleChange(
    private val onChange: (Any?) -> Any?,
    private val settings: ReaderSettingsV2,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        return onChange(
            when (kind) {
                6 -> settings.copy(isVolumeButtonsPageTurnReversed = on)
                7 -> settings.copy(readingAidLines = if (on) 3 else 1)
                else -> settings.copy(isAutoReadingAidEnabled = on)
            }
        )
    }
}

/** The space above and below each row of the reader settings. */
const val settingsItemSpacing: Float = 8f
