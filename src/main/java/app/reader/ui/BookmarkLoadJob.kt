/*
 * Wraps a call to PlaybackHelper.runReadOnboarding as a suspend function of a CoroutineScope, so
 * the job can be passed wherever a coroutine block is expected. The secondary constructor takes
 * untyped states and a generic callback. It casts the loading and error states to their typed
 * forms, wraps the callback so its result is dropped, and discards the trailing continuation.
 * Invoking the job forwards every stored value unchanged.
 */
package app.reader.ui

import app.ui.state.ContextRef
import app.reader.ReaderViewState
import androidx.compose.runtime.MutableState

/**
 * All nine values are fixed at construction and never reassigned here.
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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launched form ModeSelectionHandler builds: its states as the composer holds them, and a trailing continuation. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(readerViewState: ReaderViewState, onResult: Function1<Any?, Any?>, loadingState: MutableState<Any?>,
                errorState: MutableState<Any?>, dataState: MutableState<Any?>, scope: Lc.e_2, lazyState: ContextRef,
                selectedState: MutableState<Any?>, pendingState: MutableState<Any?>, completion: Any?) :
        this(readerViewState, { onResult(it) }, loadingState as MutableState<Boolean>, errorState as MutableState<String?>,
            dataState, scope, lazyState, selectedState, pendingState)

    /**
     * The CoroutineScope argument is ignored: run is a member, so the stored scope field reaches
     * runReadOnboarding, not this parameter.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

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
