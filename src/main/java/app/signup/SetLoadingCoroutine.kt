package app.signup

import androidx.compose.runtime.MutableState

/**
 * Runs [blockSlug] while [stateLoading] is raised and hands its result to [onResult].
 */
private suspend inline fun <T> setLoadingCoroutine(
  onResult: (T) -> Unit,
  blockSlug: suspend () -> T,
  stateLoading: MutableState<Boolean>
) {
  stateLoading.value = true
  // onResult runs before the flag drops, so it still sees loading raised.
  onResult(blockSlug())
  stateLoading.value = false
}
