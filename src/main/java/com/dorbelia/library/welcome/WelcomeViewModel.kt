package com.dorbelia.library.welcome

import androidx.lifecycle.ViewModel
import app.repository.AccountRepository
import app.search.ConnectivityMonitor
import com.dorbelia.core.extensions.toV2
import com.dorbelia.core.models.BaseProfile
import io.reactivex.Observable

/** The welcome screen's view model: whether the device is online, and the signed-in user's profile. */
class WelcomeViewModel(connectivityMonitor: ConnectivityMonitor, accountRepository: AccountRepository) : ViewModel() {
    val outputs = Outputs(connectivityMonitor, accountRepository)

    class Outputs(connectivityMonitor: ConnectivityMonitor, accountRepository: AccountRepository) {
        val isConnected: Observable<Boolean> = connectivityMonitor.connectedState.toV2()
        val profile: Observable<BaseProfile> = accountRepository.profileStream.toV2()
    }
}
