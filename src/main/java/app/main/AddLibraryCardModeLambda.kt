/*
 * When invoked as a suspend function, sets the shared content-type state to AddLibraryCard and
 * then calls show on rootController; the passed scope is unused.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.ui.screens.BottomSheetContentType
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope

class AddLibraryCardModeLambda(
  val rootController: ContextRef,
  val launchedEffectState: MutableState<BottomSheetContentType>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    launchedEffectState.value = BottomSheetContentType.AddLibraryCard
    rootController.show()
  }
}
