/*
 * Sets the loading flag, suspends on the repository's d(), and only after it returns switches the
 * bottom sheet to ExploreLibrary.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.ui.screens.BottomSheetContentType
import B0.h2_2

suspend fun exploreLibraryCoroutine(
    repository: h2_2,
    loadingState: MutableState<Boolean>,
    destination: MutableState<BottomSheetContentType>
) {
    loadingState.value = true

    repository.d()
    destination.value = BottomSheetContentType.ExploreLibrary
}
