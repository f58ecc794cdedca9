package widgets

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Small widgets and measures the host composables share, in their decompiled form. */
object Widgets {
    /**
     * The space a bar drawn under the system navigation bar (overlay) leaves for it, in dp; a bar
     * above it needs none.
     */
    @JvmStatic
    fun bottomBarPadding(changed: Int, defaults: Int, composer: Composer, overlay: Boolean): Float {
        if (!overlay) return 0f
        val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
        val insets = ViewCompat.getRootWindowInsets(view) ?: return 0f
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        return bottom / view.resources.displayMetrics.density
    }

    /** A text button: [text] in [color]; [onClick] runs on a click. */
    @JvmStatic
    fun textButton(
        text: String, modifier: Any?, color: Long, fontSize: Any?, allCaps: Boolean, fontWeight: Any?, style: Any?,
        onClick: Function0<Any?>, loading: Boolean, disabled: Boolean, icon: Any?, iconTint: Any?, iconEnd: Boolean,
        underline: Boolean, fillWidth: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        TextButton(onClick = { onClick() }, modifier = modifier, enabled = !disabled) {
            Text(if (allCaps) text.uppercase() else text, color = X0.w_2(color))
        }
    }
}
