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
  try {
    onResult(blockSlug())
  } finally {
    stateLoading.value = false
  }
}

/** [setLoadingCoroutine] as a launched job (LaunchActionFunction's second kind): [block]'s result goes to [onResult]. */
@Suppress("UNCHECKED_CAST")
class SetLoadingCoroutine(
  private val onResult: (Any?) -> Any?,
  private val block: suspend () -> Any?,
  private val loading: MutableState<Any?>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
    setLoadingCoroutine({ r: Any? -> onResult(r); Unit }, block, loading as MutableState<Boolean>)
}
