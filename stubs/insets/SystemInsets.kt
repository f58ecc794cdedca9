// Stand-in for Compose foundation window insets under a renamed name: the bottom inset of the system bars (and the keyboard) in dp.
package insets

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object SystemInsets {
    @JvmStatic fun bottomInset(sides: Int, changed: Int, composer: Composer, includeIme: Boolean): Float {
        val view = runCatching { composer.consume(LocalView) }.getOrNull() ?: return 0f
        val type = WindowInsetsCompat.Type.systemBars() or (if (includeIme) WindowInsetsCompat.Type.ime() else 0)
        val px = ViewCompat.getRootWindowInsets(view)?.getInsets(type)?.bottom ?: 0
        return px / view.resources.displayMetrics.density
    }
}
