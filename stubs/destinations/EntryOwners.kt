// Stand-in for navigation-compose NavBackStackEntry.LocalOwnersProvider under the renamed name destinations.EntryOwners.
package destinations

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry

object EntryOwners {
    /** Composes [content] (a composable lambda of (composer, changed)) with [entry] as the lifecycle owner. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(entry: NavBackStackEntry, holder: saveable.SaveableStateHolder, content: Any, composer: Any?, changed: Int) {
        CompositionLocalProvider(LocalLifecycleOwner provides entry) {
            (content as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
