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
        // The reset below runs even if saveAppSettings throws, so savingState returns to false.
        savingState.value = true
        try {
            val appSettings = AppSettings(settings)
            (repository.profileRepository as ProfileRepositoryImpl).saveAppSettings(appSettings)
        } finally {
            savingState.value = false
        }
    }
}
