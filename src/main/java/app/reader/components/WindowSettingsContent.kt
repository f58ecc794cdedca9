package app.reader.components

import androidx.compose.runtime.MutableState
import app.reader.TextToSpeechManager
import app.reader.ui.ReaderSettingsComposeKt
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * The reader settings list's last item (SettingsLazyColumnContent), the only one handed the read-aloud [controller] and
 * [state]: the read-aloud section, ReaderSettingsComposeKt.textToSpeechSection, which takes the same four values
 * (ComposableScreenWrapper kind 7 restarts it with them).
 */
class WindowSettingsContent(
    private val onChange: (Any?) -> Any?,
    private val settings: ReaderSettingsV2,
    private val state: MutableState<Int>,
    private val controller: TextToSpeechManager
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ReaderSettingsComposeKt.textToSpeechSection(
            settings, onChange, controller, state as MutableState<Any?>, composer, 0
        )
        return Unit
    }
}
