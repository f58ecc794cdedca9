/*
 * Builds one part of the reader settings panel, chosen by mode: modes 0 and 2 fill a lazy row with
 * background-color or font choices, and the other modes turn a checked flag into an updated
 * settings copy passed to onChange. Each copy starts from the settings captured at construction,
 * so a change made elsewhere since then is not carried over unless a new instance is built.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.screens.ReaderItemContent
import app.sync.ColumnSpacing
import app.ui.lazylist.LazyListHelper
import com.dorbelia.core.models.ReaderSettingsV2

class ReaderSettingsRowContent(
    val settings: ReaderSettingsV2,
    val onChange: (ReaderSettingsV2) -> Unit,
    val mode: Int
) : Function1<Any, Unit> {
    /**
     * Same as the primary constructor, with the first two arguments taken in the other order.
     */
    constructor(onChange: (ReaderSettingsV2) -> Unit, settings: ReaderSettingsV2, mode: Int) :
        this(settings, onChange, mode)

    override fun invoke(obj: Any) {
        val currentSettings = settings
        val onSettingsChange = onChange
        when (mode) {
            0 -> {
                val lazyRowScope = obj as LazyListScope
                // A fixed leading item comes before the swatches.
                LazyListHelper.addItem(lazyRowScope, LibraryCardRepository.backgroundRowStartItem)
                // None is left out, so there is one swatch for each real color.
                val list = ReaderSettingsV2.BackgroundColor.entries.filter {
                    it != ReaderSettingsV2.BackgroundColor.None
                }
                val size = list.size
                val contentType = ColumnSpacing(1, list)
                val itemContent = ReaderItemContent(list, currentSettings, onSettingsChange, 1)
                // Items get no key, and the count comes from the same filtered list handed to the
                // item content.
                lazyRowScope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
            1 -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isBold = checked)
                onSettingsChange(updatedSettings)
            }
            2 -> {
                val lazyRowScope = obj as LazyListScope
                LazyListHelper.addItem(lazyRowScope, LibraryCardRepository.fontRowStartItem)
                // Every font is offered, unlike the background row, which drops None.
                val values = ReaderSettingsV2.Font.values()
                val length = values.size
                // EnumEntryLookup reads the entry at each index and gives null as its content
                // type.
                val contentType = EnumEntryLookup(values, 0)
                val itemContent = ReaderItemContent(values, currentSettings, onSettingsChange, 2)
                lazyRowScope.items(length, null, contentType, composableLambdaInstance(-1043393750, true, itemContent))
            }
            3 -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isItalic = checked)
                onSettingsChange(updatedSettings)
            }
            4 -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isUnderline = checked)
                onSettingsChange(updatedSettings)
            }
            5 -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isHyphenated = checked)
                onSettingsChange(updatedSettings)
            }
            6 -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isJustified = checked)
                onSettingsChange(updatedSettings)
            }
            7 -> {
                val checked = obj as Boolean
                // Checked means three columns and unchecked means one; no other count is produced
                // here.
                val columns = if (checked) 3 else 1
                val updatedSettings = currentSettings.copy(columnCount = columns)
                onSettingsChange(updatedSettings)
            }
            else -> {
                val checked = obj as Boolean
                val updatedSettings = currentSettings.copy(isAnimated = checked)
                onSettingsChange(updatedSettings)
            }
        }
    }
}
