// Stand-in for Compose foundation's TapGestureDetector under its R8 name l0.A1_2: d is detectTapGestures with the
// press and tap handlers (R8 dropped the double-tap and long-press ones; the mask's bit 2 means "no press handler").
package l0

import androidx.compose.foundation.gestures.detectTapGestures

object A1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun d(scope: j1.A_2, onPress: Any?, onTap: Function1<*, *>?, mask: Int) {
        val press = onPress as? suspend (W0.b_2) -> Unit
        scope.detectTapGestures(onPress = press ?: {}, onTap = { (onTap as Function1<Any?, Any?>?)?.invoke(it) })
    }
}
