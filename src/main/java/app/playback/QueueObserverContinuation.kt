/*
 * Collects a flow derived from stateFlow into a ControllerCallback bound to this controller,
 * suspending while it collects.
 */
package app.playback

import Jc.k0_2
import app.paging.CollectorAdapter
import app.paging.ControllerCallback
import app.paging.SettingsMapper

internal suspend fun PlaybackController.observeQueue() {
    k0_2.l(SettingsMapper(stateFlow, 8)).collect(
        CollectorAdapter(
            ControllerCallback(this, 11),
            8
        )
    )
}
