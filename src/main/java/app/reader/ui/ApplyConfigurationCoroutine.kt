/*
 * Watches whether the night bit of the configuration's uiMode is set, as a snapshot flow, and
 * collects each Boolean with a FlowCollectorWrapper built from the view model, the settings state
 * and 16.
 */
package app.reader.ui

import android.content.res.Configuration
import app.reader.ReaderViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dorbelia.core.models.ReaderSettingsV2
import app.sync.FlowCollectorWrapper

class ApplyConfigurationCoroutine(
    private val configuration: Configuration,
    private val repository: ReaderViewModel,
    private val settingsState: MutableState<ReaderSettingsV2>
) {
    suspend operator fun invoke() {
        // The mask keeps only the night bit, so a uiMode of 0x21 gives 0x20 and therefore true.
        val flow = snapshotFlow { (configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0 }
        flow.collect(FlowCollectorWrapper(repository, settingsState, 16))
    }
}
