/*
 * Fills the reader settings column in a fixed order: a leading item, seven settings items for
 * modes 0 to 6, an eighth for mode 7 only when showAdvanced is set, and the window settings item
 * last. Every item gets the same settings snapshot and change callback, and the window item also
 * gets the shared integer state and the text-to-speech manager.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.reader.TextToSpeechManager
import app.reader.components.WindowSettingsContent
import app.ui.lazylist.LazyListHelper
import com.dorbelia.core.models.ReaderSettingsV2

class SettingsLazyColumnContent(
    val showAdvanced: Boolean,
    val onChange: (ReaderSettingsV2) -> Unit,
    val settings: ReaderSettingsV2,
    val stateHolder: MutableState<Int>,
    val controller: TextToSpeechManager
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items appear in the order they are added, so moving a call reorders the panel.
        LazyListHelper.addItem(lazyListScope, LibraryCardRepository.columnStartItem)
        val currentSettings = settings
        // The cast to a function of Any? succeeds because function types are erased at runtime;
        // passing something other than ReaderSettingsV2 would fail only when onChange actually
        // runs.
        @Suppress("UNCHECKED_CAST") val onSettingsChange = onChange as (Any?) -> Any?
        val firstItem = ReaderSettingsItemContent(onSettingsChange, currentSettings, 0)
        // Each item's composable lambda is created with its own fixed key.
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(-927604405, true, firstItem))
        val secondItem = ReaderSettingsItemContent(currentSettings, onSettingsChange, 1)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(1494149354, true, secondItem))
        val thirdItem = ReaderSettingsItemContent(onSettingsChange, currentSettings, 2)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(-379064183, true, thirdItem))
        val fourthItem = ReaderSettingsItemContent(onSettingsChange, currentSettings, 3)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(2042689576, true, fourthItem))
        val fifthItem = ReaderSettingsItemContent(onSettingsChange, currentSettings, 4)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(169476039, true, fifthItem))
        val sixthItem = ReaderSettingsItemContent(currentSettings, onSettingsChange, 5)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(-1703737498, true, sixthItem))
        val seventhItem = ReaderSettingsItemContent(currentSettings, onSettingsChange, 6)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(718016261, true, seventhItem))
        if (showAdvanced) {
            val advancedItem = ReaderSettingsItemContent(onSettingsChange, currentSettings, 7)
            LazyListHelper.addItem(lazyListScope, composableLambdaInstance(-471725657, true, advancedItem))
        }
        val state = stateHolder
        val windowSettings = WindowSettingsContent(onSettingsChange, currentSettings, state, controller)
        LazyListHelper.addItem(lazyListScope, composableLambdaInstance(-1155197276, true, windowSettings))
    }
}
