package app.common.library.viewmodels

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.library.repositories.ConnectionStateRepository
import com.dorbelia.library.repositories.ProfileRepository
import io.reactivex.Observable

/** The side menu's view model: the network state dims the online-only items, the profile names the user. */
class MenuViewModel(
    private val connectionStateRepository: ConnectionStateRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    inner class Outputs {
        fun networkState(): Observable<Boolean> = connectionStateRepository.isConnected

        fun profile(): Observable<BaseProfile> = profileRepository.observeBaseProfile()
    }

    private val outputs = Outputs()

    fun outputs(): Outputs = outputs
}
