package app.profile.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Parts of the profile destination. */
object ProfileSections {
    /** The app's version, under the profile. */
    val footer: @Composable () -> Unit = {
        val context = LocalContext.current
        Text(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
    }
}
