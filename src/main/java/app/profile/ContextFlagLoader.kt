package app.profile

import android.content.Context
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import runtime.MutableState

/** Loads the stored flag and publishes it to the state when one is present. */
object ContextFlagLoader {
    suspend fun loadContextFlag(android: Context, mutableStateValue: MutableState<Boolean?>) {
        val flag = getWifiDownloadOnlySetting(android)
        // A null result leaves the current state value untouched.
        if (flag != null) {
            mutableStateValue.value = flag
        }
    }
}
