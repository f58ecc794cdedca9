package backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Runs [onBack] on the system back press while [enabled] (activity-compose BackHandler). */
@Composable
fun HandleBackPress(onBack: () -> Unit, enabled: Boolean = true) {
    BackHandler(enabled = enabled, onBack = onBack)
}
