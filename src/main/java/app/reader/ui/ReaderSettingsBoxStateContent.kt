/*
 * Supplies a box-scoped composable that shows ReaderSettingsSheet with default settings,
 * remembered no-op callbacks, a TextToSpeechManager built from the local context and a visibility
 * flag.
 */
package app.reader.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.ReaderSettingsV2

object ReaderSettingsBoxStateContent {
    /**
     * Only the callbacks and the flag, which starts false, survive recomposition; the settings and
     * TextToSpeechManager are created anew each time this lambda runs.
     */
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val settings = ReaderSettingsV2()
        val onSettingsChange = remember { { _: ReaderSettingsV2 -> } }
        val context = LocalContext.current
        val onSpeechChange = remember { { _: Any -> } }
        val textToSpeech = TextToSpeechManager(context, onSpeechChange)
        val visible = remember { mutableStateOf(false) }
        ReaderSettingsSheet(settings, onSettingsChange, textToSpeech, visible)
    }
}
