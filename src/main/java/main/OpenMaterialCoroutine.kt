package main

import com.dorbelia.core.models.BookType
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by MainActivity.openBook for the material being opened: when this device's reading
 * session is blocked (another device is active, or the device limit is reached), the login graph
 * (2) is shown at the destination the main view model picks for the reason; otherwise the book
 * opens as it is.
 */
class OpenMaterialCoroutine(
    private val activity: MainActivity,
    private val materialId: String,
    private val type: BookType,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val reason = viewModel.deviceSessionRepository.getBlockReason() ?: return
        val destination = viewModel.getBlockedReaderDestination(reason) ?: return
        viewModel.destination.value = destination
        activity.navigateIfNotCurrent(2, 3)
    }
}
