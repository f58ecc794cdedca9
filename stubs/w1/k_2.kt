// Stand-in for a composable that R8 moved under w1.k_2 (SwitchingAction's third kind restarts it with a callback and
// a content slot); no caller shows more of it than that: its content, tappable with the callback.
package w1

import androidx.compose.foundation.clickable

object k_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(onClick: Function0<*>, content: Function2<*, *, *>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable { onClick() }) {
            (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
