/*
 * Loads three stored settings for userId into Compose MutableState holders. The loader can be
 * called as a suspending function of a CoroutineScope; invoke just runs load.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.getSearchLanguagePreferences
import app.dorbelia.prefs.getSearchMaterialTypePreferences
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import kotlinx.coroutines.CoroutineScope

/**
 * The second constructor drops its trailing argument, so both forms build the same loader.
 */
class SettingsStateLoader(
    private val context: Context,
    private val userId: String,
    private val loggedInState: MutableState<Boolean>,
    private val primaryState: MutableState<Set<String>>,
    private val secondaryState: MutableState<Set<String>>
) : suspend (CoroutineScope) -> Unit {
    /** The form the language screen's effect builds; the last argument is the compiled lambda's continuation. */
    constructor(context: Context, userId: String, loggedInState: MutableState<Boolean>, primaryState: MutableState<Set<String>>,
                secondaryState: MutableState<Set<String>>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(context, userId, loggedInState, primaryState, secondaryState)

    /**
     * The scope is ignored, so loading runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Comparing with true leaves loggedInState false unless the Wi-Fi setting is exactly true.
        loggedInState.value = getWifiDownloadOnlySetting(context) == true
        primaryState.value = getSearchLanguagePreferences(context, userId)
        secondaryState.value = getSearchMaterialTypePreferences(context, userId)
    }
}
