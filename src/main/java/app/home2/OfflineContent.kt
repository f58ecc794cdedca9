package app.home2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The library home's content while the device is offline, held by OfflineTransitionHolder next to
 * the other home list pieces (HomeListItems): a single line saying so.
 */
object OfflineContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Offline", Modifier.testTag("offlineContent"))
    }
}
