package app.paging

import app.playback.PlaybackController
import app.state.HeldState
import app.state.LatestStateHolder
import java.util.concurrent.atomic.AtomicReference

/**
 * The playback controller's holder of its latest non-null ui state, which the queue observer (observeQueue) hands it
 * through CollectorAdapter kind 8.
 */
class ControllerCallback(val controller: PlaybackController, val kind: Int) : LatestStateHolder {
    override val latest = AtomicReference<HeldState>()
}
