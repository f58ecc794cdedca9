package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import prefs.getSearchLanguagePreferences
import prefs.getSearchMaterialTypePreferences
import prefs.getWifiDownloadOnlySetting

/**
 * Writes stored settings into state objects owned by the caller. `loggedInState` receives the
 * Wi-Fi-download-only setting.
 */
class SettingsStateLoader(
    private val context: Context,
    private val userId: String,
    private val loggedInState: MutableState<Boolean>,
    private val primaryState: MutableState<Set<String>>,
    private val secondaryState: MutableState<Set<String>>
) {
    suspend fun load() {
        // `== true` turns anything but true into false, including null.
        loggedInState.value = getWifiDownloadOnlySetting(context) == true
        // Language and material-type preferences are stored per user. The Wi-Fi setting is not, so
        // it ignores `userId`.
        primaryState.value = getSearchLanguagePreferences(context, userId)
        secondaryState.value = getSearchMaterialTypePreferences(context, userId)
    }
}
