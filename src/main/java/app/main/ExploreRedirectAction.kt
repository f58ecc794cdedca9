/*
 * A suspend action that reads the flag once per call and, when it is true, first points the
 * destination state at the explore library and then calls refresh on the context reference;
 * otherwise nothing changes.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.screens.BottomSheetContentType
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope

/** Switches the bottom sheet to the explore library when the flag is set. */
internal class ExploreRedirectAction(
    private val repository: ContextRef,
    private val flag: State<Boolean>,
    private val destination: MutableState<BottomSheetContentType?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) {
            destination.value = BottomSheetContentType.ExploreLibrary
            repository.refresh()
        }
    }
}
