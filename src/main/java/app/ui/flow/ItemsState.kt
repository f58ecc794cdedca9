package app.ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import errors.ErrorState
import kotlinx.coroutines.flow.Flow

/**
 * The latest list of items that this flow emitted, in a remembered screen state (empty until the
 * first emission); collection starts again when the flow changes.
 */
@Composable
fun <T> Flow<List<T>>.collectAsItemsState(): ErrorState {
    val items = remember(this) { ErrorState(emptyList<T>()) }
    LaunchedEffect(this) { collect { items.setValue(it) } }
    return items
}
