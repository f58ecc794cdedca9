/*
 * LoadingFlagCoroutine runs a suspending check while a shared loading flag is raised. If the check
 * passes, it calls the optional callback and then starts the sheet load effect using the stored
 * scope and sheet state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import app.ui.bottomsheet.launchLoadEffect

class LoadingFlagCoroutine(private val condition: suspend () -> Boolean, private val onSuccess: (() -> Unit)?, private val isLoading: MutableState<Boolean>, private val scope: CoroutineScope, private val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (ActionTask kind 0), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(condition: Function1<*, *>, onSuccess: Function0<*>?, isLoading: MutableState<*>, scope: CoroutineScope, state: ModalBottomSheetState, continuation: kotlin.coroutines.Continuation<*>?) :
        this(condition as suspend () -> Boolean, onSuccess as (() -> Unit)?, isLoading as MutableState<Boolean>, scope, state)

    /** As launched (ActionTask kind 0): the launching scope is not used. */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Raised before the check, so observers of the state see loading for the whole check.
        isLoading.value = true
        try {
            // When the check returns false, neither the callback nor the load effect runs.
            if (condition()) {
                onSuccess?.invoke()
                launchLoadEffect(scope, state)
            }
        } finally {
            // Sits in finally, so the flag is cleared even if the check or the effect throws or
            // the coroutine is cancelled.
            isLoading.value = false
        }
    }
}
