package app.ui.support

import com.dorbelia.core.models.AudioBookDownloadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The part of the screens' state that background services fill in: audiobook downloads by material id. */
data class ScreenState(val downloadStatuses: Map<String, AudioBookDownloadStatus> = emptyMap())

/**
 * Takes partial updates of the shared screen state from services (AudioDownloadManager) and
 * keeps the result for the screens to observe.
 */
open class ScreenCallbacks {
    private val mutableState = MutableStateFlow(ScreenState())
    val screenState: StateFlow<ScreenState> = mutableState

    /** Applies [update] to the current state; the other fields stay as they are. */
    open fun withPartialUpdate(update: ScreenState.() -> ScreenState) {
        mutableState.update { it.update() }
    }
}
