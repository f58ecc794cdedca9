/*
 * Runs the supplied action first, then suspends until the modal bottom sheet finishes hiding.
 */
package app.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun invokeAfterDelay(
    action: () -> Unit,
    sheetState: ModalBottomSheetState
) {
    action()
    sheetState.hide()
}
