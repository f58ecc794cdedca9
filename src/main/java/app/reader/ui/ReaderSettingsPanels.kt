package app.reader.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * The reader's settings panel for [settings] (changes go to [onSettingsChange]), as the reader's settings sheet draws it
 * (ReaderScaffoldContent): the first commit's settings list (SettingsLazyColumnContent: font, font size, page colour, line
 * spacing, swipe, volume keys, reading aid, the columns when [showAdvanced], and the read-aloud section of [textToSpeech]),
 * then the panels of the settings that only they show: reversed volume-key paging and the reading aid's lines, automatic
 * start and speed.
 */
@Composable
fun ReaderSettingsPanel(settings: ReaderSettingsV2, onSettingsChange: (ReaderSettingsV2) -> Unit, textToSpeech: TextToSpeechManager,
                        showAdvanced: Boolean = false) {
    val change = { it: Any? -> onSettingsChange(it as ReaderSettingsV2) }
    val speed = remember(settings.readingAidSpeed) { mutableStateOf<Any?>(settings.readingAidSpeed.toFloat()) }
    val showVoices = remember { mutableStateOf(0) }
    Column {
        LazyColumn(content = SettingsLazyColumnContent(showAdvanced, onSettingsChange, settings, showVoices, textToSpeech))
        ReaderSettingsContent(change, settings).invoke(currentComposer, 0)
        ReadingAidSettingsContent(change, settings, speed as D0.a0_2).invoke(currentComposer, 0)
    }
}

/** [ReaderSettingsPanel] in a sheet, shown while [visible]. */
@Composable
fun ReaderSettingsSheet(settings: ReaderSettingsV2, onSettingsChange: (ReaderSettingsV2) -> Unit, textToSpeech: TextToSpeechManager,
                        visible: MutableState<Boolean>) {
    if (visible.value) emitNode("sheet", null) { ReaderSettingsPanel(settings, onSettingsChange, textToSpeech) }
}
