package app.reader.ui

import app.ui.state.ContextRef
import app.reader.ReaderViewState
import androidx.compose.runtime.MutableState

/**
 * Only forwards its captured states to PlaybackHelper.runReadOnboarding. Order matters: several
 * arguments share the type MutableState<Any?>, so swapping two still compiles.
 */
private class BookmarkLoadJob(
    private val readerViewState: ReaderViewState,
    private val onResult: (Any?) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val dataState: MutableState<Any?>,
    private val scope: Lc.e_2,
    private val lazyState: ContextRef,
    private val selectedState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) {
    suspend fun run() {
        PlaybackHelper.runReadOnboarding(
            readerViewState,
            onResult,
            loadingState,
            errorState,
            dataState,
            scope,
            lazyState,
            selectedState,
            pendingState,
        )
    }
}
