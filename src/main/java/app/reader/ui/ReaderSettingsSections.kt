package app.reader.ui

import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.ReaderSettingsV2.BackgroundColor
import com.dorbelia.core.models.ReaderSettingsV2.Font
import com.dorbelia.core.models.ReaderSettingsV2.LineSpacing

// The reader settings panel's sections as ReaderSettingsItemContent draws them, one per setting of ReaderSettingsV2: each
// shows the value of [settings] and hands a copy with the new value to onChange.

/** A labelled switch showing [checked]; a toggle hands [update] of the new value to [onChange]. */
private fun settingSwitch(composer: D0.o, label: String, checked: Boolean, onChange: (Any?) -> Any?, update: (Boolean) -> ReaderSettingsV2) {
    composerEmitNode(composer, "row", null) {
        composerEmitNode(composer, "text", null, "text" to label)
        composerEmitNode(composer, "switch", null, "checked" to checked, "onCheckedChange" to { value: Boolean -> onChange(update(value)); Unit })
    }
}

/** A labelled row of [options], the [selected] one marked; a tap hands [update] of the option to [onChange]. */
private fun <T : Enum<T>> settingChoices(composer: D0.o, label: String, options: List<T>, selected: T, onChange: (Any?) -> Any?,
                                         update: (T) -> ReaderSettingsV2) {
    composerEmitNode(composer, "column", null) {
        composerEmitNode(composer, "text", null, "text" to label)
        composerEmitNode(composer, "row", null) {
            for (option in options) {
                composerEmitNode(composer, "button", null, "text" to option.name, "checked" to (option == selected),
                    "onClick" to { onChange(update(option)) })
            }
        }
    }
}

/** The font family: the fonts of ReaderSettingsV2.Font. */
fun fontFamilySectionContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingChoices(composer, "Font", Font.entries, settings.fontType, onChange) { settings.copy(fontType = it) }

/** The font size, 0 to 9: smaller, the size, larger. */
fun fontSizeSliderContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) {
    composerEmitNode(composer, "row", null) {
        composerEmitNode(composer, "button", null, "text" to "-", "enabled" to (settings.fontSize > 0),
            "onClick" to { onChange(settings.copy(fontSize = (settings.fontSize - 1).coerceAtLeast(0))) })
        composerEmitNode(composer, "text", null, "text" to settings.fontSize.toString())
        composerEmitNode(composer, "button", null, "text" to "+", "enabled" to (settings.fontSize < 9),
            "onClick" to { onChange(settings.copy(fontSize = (settings.fontSize + 1).coerceAtMost(9))) })
    }
}

/** The section between font size and line spacing: the page colour (ReaderSettingsV2.BackgroundColor). */
fun marginsSectionContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingChoices(composer, "Page colour", BackgroundColor.entries, settings.backgroundColor, onChange) { settings.copy(backgroundColor = it) }

/** The line spacing. */
fun lineSpacingOptionsContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingChoices(composer, "Line spacing", LineSpacing.entries, settings.lineSpacing, onChange) { settings.copy(lineSpacing = it) }

/** Turning pages by swiping. */
fun swipeToggleContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingSwitch(composer, "Swipe", settings.isSwipeEnabled, onChange) { settings.copy(isSwipeEnabled = it) }

/** Turning pages with the volume keys. */
fun volumeButtonsToggleContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingSwitch(composer, "Volume keys", settings.isVolumeButtonsToTurnPages, onChange) { settings.copy(isVolumeButtonsToTurnPages = it) }

/** The reading aid. */
fun readingAidToggleContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingSwitch(composer, "Reading aid", settings.isReadingAidEnabled, onChange) { settings.copy(isReadingAidEnabled = it) }

/** Two columns on wide screens. */
fun multiColumnToggleContent(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
    settingSwitch(composer, "Columns", settings.isMultiColumnEnabled, onChange) { settings.copy(isMultiColumnEnabled = it) }
