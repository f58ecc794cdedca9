package app.reader.ui

import androidx.compose.runtime.MutableState
import app.reader.ReaderViewState
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The listen start of the reader version whose sheet is a material3 sheet state (BookmarkLoadJob's callee). */
object PlaybackHelper {
    /**
     * [startListening] over a material3 sheet state: on the first listen the onboarding flag ([showOnboarding]) turns
     * true and the sheet ([sheetState]) opens with ReaderSheet.ListenReadOnboarding (or, on a wide screen, the panel of
     * that id does); afterwards [onListen] runs and the sheet closes. The three states before the scope are
     * startListening's isWideScreen, isPanelHidden and selectedPanel.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runReadOnboarding(
        state: ReaderViewState,
        onListen: (Any?) -> Unit,
        isWideScreen: MutableState<Boolean>,
        isPanelHidden: MutableState<String?>,
        selectedPanel: MutableState<Any?>,
        scope: CoroutineScope,
        sheetState: ContextRef,
        sheetContent: MutableState<Any?>,
        showOnboarding: MutableState<Any?>,
    ) {
        val sheet = if (!state.isListenOnboardingDone) {
            showOnboarding.value = true
            ReaderSheet.ListenReadOnboarding
        } else {
            onListen(state)
            ReaderSheet.None
        }
        val panel = ReaderPanel.entries.firstOrNull { it.id.equals(sheet.id, ignoreCase = true) }
        if (isWideScreen.value && panel != null) {
            (isPanelHidden as MutableState<Any?>).value = panel == ReaderPanel.None
            selectedPanel.value = panel
            return
        }
        scope.launch {
            sheetContent.value = sheet
            if (sheet == ReaderSheet.None) sheetState.hide() else sheetState.show()
        }
    }

    /** The sheet's close (NavigationClickHandler), as [resetPanel]: its content turns ReaderSheet.None and it hides. */
    @Suppress("UNCHECKED_CAST")
    fun hideSheet(scope: CoroutineScope, sheetState: ContextRef, sheetContent: MutableState<Any>) =
        resetPanel(scope, sheetState, sheetContent as MutableState<Any?>)
}
