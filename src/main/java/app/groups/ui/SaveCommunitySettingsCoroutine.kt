package app.groups.ui

import app.repository.ProfileRepositoryImpl
import app.group.GroupViewModel
import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.CommunitySettings
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [settings] as app settings through the profile repository, keeping [savingState] true while the save runs.
 */
class SaveCommunitySettingsCoroutine(
    val repository: GroupViewModel,
    val settings: CommunitySettings,
    val savingState: D0.a0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If saveAppSettings throws, the reset below never runs and savingState stays true.
        savingState.value = true
        val appSettings = AppSettings(settings)
        (repository.profileRepository as ProfileRepositoryImpl).saveAppSettings(appSettings)
        savingState.value = false
    }
}
