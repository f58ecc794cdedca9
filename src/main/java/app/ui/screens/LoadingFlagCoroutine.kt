package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import app.ui.bottomsheet.launchLoadEffect

class LoadingFlagCoroutine(private val condition: suspend () -> Boolean, private val onSuccess: (() -> Unit)?, private val isLoading: MutableState<Boolean>, private val scope: CoroutineScope, private val state: ModalBottomSheetState) {
    suspend fun invoke() {
        // Set before condition suspends, so the loading state shows while it runs.
        isLoading.value = true
        if (condition()) {
            onSuccess?.invoke()
            // Runs after onSuccess, and only when condition returned true.
            launchLoadEffect(scope, state)
        }
        isLoading.value = false
    }
}
