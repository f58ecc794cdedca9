// Stand-in for lifecycle-runtime-compose: LocalLifecycleOwner (the same local as the ui platform's) and collectAsStateWithLifecycle (collects while composed; the stand-in does not pause below STARTED).
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The LifecycleOwner of the composition. */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> get() = androidx.compose.ui.platform.LocalLifecycleOwner

fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> = collectAsState()

fun <T> Flow<T>.collectAsStateWithLifecycle(initialValue: T): State<T> = collectAsState(initialValue)
