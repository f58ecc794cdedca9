package app.filters

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.FilterType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Runs the filter loader and stores its result; on failure it posts an error message,
// clears the loading flag and stores null.
  suspend fun CoroutineScope.runFilterLoad(
    loader: suspend (Map<FilterType, List<*>>, Boolean, Boolean) -> Int?,
    filtersState: MutableState<Map<FilterType, List<*>>>,
    loadingState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    messageState: MutableState<Pair<Int, Int>?>,
    resultHolder: MutableState<Int?>
  ) {
    var result: Int?
    try {
      // State is read just before the loader runs, so it gets the values current at that moment.
      // They are passed in this order: filters, loading flag, selection flag.
      val filters = filtersState.value
      val isEnabled = loadingState.value
      val includeCounts = selectionState.value
      result = loader(filters, isEnabled, includeCounts)
    } catch (e: CancellationException) {
      throw e
    } catch (ignored: Exception) {
      // On any Exception the message pair is posted and the loading flag is cleared.
      messageState.value = Pair(2131952129, 2131951913)
      loadingState.value = false
      result = null
    }
    // Always written. It is null both on failure and when the loader itself returns null.
    resultHolder.value = result
  }
