// Stand-in for Compose material3 CircularProgressIndicator under the renamed name progress.ProgressComposables.
package progress

import androidx.compose.material3.CircularProgressIndicator

object ProgressComposables {
    /** An indeterminate spinner of [size] dp (0 = default) in [color]. */
    @JvmStatic fun spinner(size: Float, strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Any?, modifier: Any?) =
        CircularProgressIndicator(modifier, color)
}
