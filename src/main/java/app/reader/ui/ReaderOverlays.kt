package app.reader.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The reader's sheets under the name the listen onboarding's frame (OnboardingSuspendLambda) gives them. */
typealias ReaderOverlay = ReaderSheet

/**
 * [showSheet]/[hideSheet] in the material3 sheet state's form ([showSheetState]), as OnboardingSuspendLambda calls
 * them: isWideScreen, isPanelHidden, selectedPanel, scope, sheet state and sheet content.
 */
@Suppress("UNCHECKED_CAST")
object ReaderOverlays {
    fun show(isWideScreen: D0.a0_2, isPanelHidden: D0.a0_2, selectedPanel: D0.a0_2, scope: CoroutineScope,
             sheetState: app.ui.state.ContextRef, sheetContent: D0.a0_2, sheet: ReaderSheet) =
        showSheetState(isWideScreen as MutableState<Any?>, isPanelHidden as MutableState<Any?>,
            selectedPanel as MutableState<Any?>, scope, sheetState, sheetContent as MutableState<Any?>, sheet)

    fun close(isWideScreen: D0.a0_2, isPanelHidden: D0.a0_2, selectedPanel: D0.a0_2, scope: CoroutineScope,
              sheetState: app.ui.state.ContextRef, sheetContent: D0.a0_2) =
        show(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, ReaderSheet.None)
}
