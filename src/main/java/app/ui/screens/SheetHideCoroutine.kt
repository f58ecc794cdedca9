/*
 * Suspends until the modal bottom sheet has finished its hide animation.
 */
package app.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun sheetHideCoroutine(sheet: ModalBottomSheetState) {
    sheet.hide()
}
