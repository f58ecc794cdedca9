/*
 * Wraps activity-level actions as no-argument functions selected by kind. Some return a value,
 * either the view model factory or the shared preferences. Others navigate or launch coroutines in
 * the activity's lifecycle scope and return Unit. Unknown kinds do nothing.
 */
package app.main

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.account.LabelKeys
import app.account.LogEvent
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import kotlinx.coroutines.launch

class MainActivityAction2(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.viewModelFactory
        1 -> activity.getSharedPreferences("dorbelia", Context.MODE_PRIVATE)
        2 -> {
            activity.navigateTo(
                R.id.accountLinkFragment,
                bundleOf("startDestination" to LabelKeys.startDestination)
            )
            Unit
        }
        3 -> activity.run {
            // Clears the flag before starting the refresh, which runs in lifecycleScope and so is
            // cancelled when the activity is destroyed.
            viewModel().up.value = false
            lifecycleScope.launch(block = ActivityRefreshCoroutine(this, null))
            Unit
        }
        // Kinds 4, 5, 7 and 8 open the same settings fragment and differ only in which settings
        // route it starts on.
        4 -> {
            activity.navigateTo(
                R.id.logEventFragment,
                bundleOf("settingsStartDestination" to LogEvent.profileSettingsRoute)
            )
            Unit
        }
        5 -> {
            activity.navigateTo(
                R.id.logEventFragment,
                bundleOf("settingsStartDestination" to LogEvent.storageSettingsRoute)
            )
            Unit
        }
        6 -> {
            activity.lifecycleScope.launch(block = LibraryInitCoroutine(activity, null))
            Unit
        }
        7 -> {
            activity.navigateTo(
                R.id.logEventFragment,
                bundleOf("settingsStartDestination" to LogEvent.readerSettingsRoute)
            )
            Unit
        }
        8 -> {
            activity.navigateTo(
                R.id.logEventFragment,
                bundleOf("settingsStartDestination" to LogEvent.audioSettingsRoute)
            )
            Unit
        }
        9 -> {
            // Pops only when the current label is the audio player, so calls made from other
            // screens leave the back stack as it is.
            if (activity.currentDestination == "AudioPlayerFragment") {
                activity.navController().popBackStack()
            }
            Unit
        }
        else -> Unit
    }
}
