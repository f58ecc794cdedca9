// Stand-in for lifecycle-runtime-compose: LocalLifecycleOwner and collectAsStateWithLifecycle (collects while composed; the stand-in does not pause below STARTED).
package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The LifecycleOwner of the composition; the process's when none is provided. */
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { ProcessLifecycleOwner.get() }

fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> = collectAsState()

fun <T> Flow<T>.collectAsStateWithLifecycle(initialValue: T): State<T> = collectAsState(initialValue)
