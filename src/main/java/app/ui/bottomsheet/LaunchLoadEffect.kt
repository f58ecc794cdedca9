package app.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import com.dorbelia.ui.ComposeScreens
import kotlinx.coroutines.CoroutineScope

/** After a load went through: closes the bottom sheet [state] in [scope] (ComposeScreens.hideSheet). */
fun launchLoadEffect(scope: CoroutineScope, state: ModalBottomSheetState) = ComposeScreens.hideSheet(scope, state)
