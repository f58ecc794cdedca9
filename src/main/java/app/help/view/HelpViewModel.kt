/*
 * Exposes RemoteConfigRepository's fetchConfig, read once when the view model is built.
 */
package app.help.view

import app.firebase.RemoteConfigRepository
import app.ui.base.DisposableViewModel

class HelpViewModel(
    remoteConfigUtil: RemoteConfigRepository
) : DisposableViewModel() {

    val fetchConfig = remoteConfigUtil.fetchConfig
}
