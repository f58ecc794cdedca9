package app.ui.screens

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.SetSelectedOrganizationResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the organization held in [input] through [request] while [loading] is set.
 * When the response lists removed organizations, their names go to [removedNames] and
 * [draggableState] is animated to anchor 1; otherwise, or when anything fails, [onDone] runs.
 */
class OrganizationSwitchCoroutine(
    private val request: suspend (String) -> Any?,
    private val draggableState: s0.d_2,
    private val onDone: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val removedNames: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Loading is set before the request, and the finally block clears it on every path,
            // including failures.
            this.loading.value = true
            val selectedOrganizationApi = request(this.input.value) as SetSelectedOrganizationResponse

            // When no organizations were removed there is nothing to list, so onDone runs at once.
            if (selectedOrganizationApi.removedOrganizations.isNotEmpty()) {
                this.removedNames.value = selectedOrganizationApi.removedOrganizations.map { it.name }
                // A 200 ms animation moves the draggable state to anchor 1.
                val animationSpec = i0.f_2.s(200, 0, null, 6)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    s0.G_2.g(draggableState, 1, animationSpec, continuation, 2)
                }
            } else {
                this.onDone()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including a response of another type failing the cast, ends in onDone
            // instead of propagating.
            e.message
            this.onDone()
        } finally {
            this.loading.value = false
        }
    }
}
