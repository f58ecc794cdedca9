package app.reader.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * The reader's settings panel for [settings] (changes go to [onSettingsChange]): the panels the reader's settings sheet
 * draws (ReaderScaffoldContent) - reversed volume-key paging, the reading aid's switch and its lines, automatic start and
 * speed - and the read-aloud section of [textToSpeech] (speed and voice).
 */
@Composable
fun ReaderSettingsPanel(settings: ReaderSettingsV2, onSettingsChange: (ReaderSettingsV2) -> Unit, textToSpeech: TextToSpeechManager) {
    val change = { it: Any? -> onSettingsChange(it as ReaderSettingsV2) }
    val speed = remember(settings.readingAidSpeed) { mutableStateOf<Any?>(settings.readingAidSpeed.toFloat()) }
    val showVoices = remember { mutableStateOf<Any?>(false) }
    Column {
        ReaderSettingsContent(change, settings).invoke(currentComposer, 0)
        Checkbox(checked = settings.isReadingAidEnabled, onCheckedChange = { onSettingsChange(settings.copy(isReadingAidEnabled = it)) })
        ReadingAidSettingsContent(change, settings, speed as D0.a0_2).invoke(currentComposer, 0)
        ReaderSettingsComposeKt.textToSpeechSection(settings, change, textToSpeech, showVoices, currentComposer, 0)
    }
}

/** [ReaderSettingsPanel] in a sheet, shown while [visible]. */
@Composable
fun ReaderSettingsSheet(settings: ReaderSettingsV2, onSettingsChange: (ReaderSettingsV2) -> Unit, textToSpeech: TextToSpeechManager,
                        visible: MutableState<Boolean>) {
    if (visible.value) emitNode("sheet", null) { ReaderSettingsPanel(settings, onSettingsChange, textToSpeech) }
}
