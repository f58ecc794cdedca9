/*
 * Toggles one background color: choosing the color already set clears it to None, otherwise it
 * becomes the new color, and the copied settings go to onChange.
 */
package app.reader.ui

import com.dorbelia.core.models.ReaderSettingsV2

class BackgroundColorToggle(
    val onChange: (ReaderSettingsV2) -> Unit,
    val settings: ReaderSettingsV2,
    val color: ReaderSettingsV2.BackgroundColor
) : () -> Unit {
    override fun invoke() {
        val currentSettings = settings
        val backgroundColor = currentSettings.backgroundColor
        val selectedColor = color
        val updatedSettings = currentSettings.copy(
            backgroundColor = if (backgroundColor == selectedColor) ReaderSettingsV2.BackgroundColor.None else selectedColor
        )
        onChange(updatedSettings)
    }
}
