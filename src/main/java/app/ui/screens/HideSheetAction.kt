/*
 * A callable that hides a modal bottom sheet through ComposeScreens.hideSheet in the given
 * coroutine scope, usable wherever a no-argument lambda is expected.
 */
package app.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.dorbelia.ui.ComposeScreens
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    val sheetIndex: Int,
    val sheetState: ModalBottomSheetState,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // sheetIndex picks a branch, but each branch makes the same hideSheet call with the same
        // arguments.
        when (sheetIndex) {
            0 -> {
                ComposeScreens.hideSheet(scope, sheetState)
                return
            }

            1 -> {
                ComposeScreens.hideSheet(scope, sheetState)
                return
            }

            2 -> {
                ComposeScreens.hideSheet(scope, sheetState)
                return
            }
            else -> {
                ComposeScreens.hideSheet(scope, sheetState)
                return
            }
        }
    }

}
