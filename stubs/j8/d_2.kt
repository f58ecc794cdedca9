// Stand-in for an R8 host class under the obfuscated name j8.d_2: Modifier.clip (C), activity-compose's BackHandler (f) and a level/tag log call (E).
package j8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object d_2 {
    /** Modifier.clip(shape). */
    @JvmStatic fun C(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** BackHandler(enabled, onBack). */
    @JvmStatic fun f(changed: Int, composer: Any?, onBack: Function0<*>, enabled: Boolean) =
        androidx.activity.compose.BackHandler(enabled) { onBack() }

    /** Logs [format] with [args] under [tag] at [level] (0 verbose, 1 debug, 2 warn, else error). */
    @JvmStatic fun E(level: Int, tag: String, format: String, vararg args: Any?) {
        val message = String.format(format, *args)
        when (level) {
            0 -> android.util.Log.v(tag, message)
            1 -> android.util.Log.d(tag, message)
            2 -> android.util.Log.w(tag, message)
            else -> android.util.Log.e(tag, message)
        }
    }
}
