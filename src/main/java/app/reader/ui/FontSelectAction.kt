/*
 * Applies one chosen font by passing a copy of the settings with that font to onChange.
 */
package app.reader.ui

import com.dorbelia.core.models.ReaderSettingsV2

class FontSelectAction(
    val onChange: (ReaderSettingsV2) -> Unit,
    val settings: ReaderSettingsV2,
    val font: ReaderSettingsV2.Font
) : () -> Unit {
    override fun invoke() {
        onChange(settings.copy(fontType = font))
    }
}
