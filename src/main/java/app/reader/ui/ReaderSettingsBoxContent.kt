/*
 * Supplies a box-scoped composable that shows ReaderSettingsPanel with default ReaderSettingsV2
 * values and remembered no-op callbacks, so setting and speech changes are ignored. The
 * TextToSpeechManager is not remembered and is rebuilt from the local context whenever the lambda
 * runs.
 */
package app.reader.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.ReaderSettingsV2

object ReaderSettingsBoxContent {
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val settings = ReaderSettingsV2()
        val onSettingsChange = remember { { _: ReaderSettingsV2 -> } }
        val context = LocalContext.current
        val onSpeechChange = remember { { _: Any -> } }
        ReaderSettingsPanel(settings, onSettingsChange, TextToSpeechManager(context, onSpeechChange))
    }
}
