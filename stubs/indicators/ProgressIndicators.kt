// Stand-in for Compose material CircularProgressIndicator under a renamed name, in its decompiled form.
package indicators

import androidx.compose.runtime.Composer

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, ...) with the $changed/$default ints. */
    @JvmStatic fun spinner(strokeWidth: Float, trackAlpha: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Any?) {
        androidx.compose.material3.CircularProgressIndicator(modifier, X0.w_2(color), null)
    }
}
