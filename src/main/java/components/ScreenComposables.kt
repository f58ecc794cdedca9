package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier

/** The top bar of the host screens, in its decompiled calling form. */
object ScreenComposables {
    /**
     * A bar with the navigation icon [navIconRes] (a button that calls [onNavClick]), [title] and,
     * when given, [subtitle]; [actions] run inside the bar after the title.
     */
    @JvmStatic
    fun topBar(
        modifier: Any?, title: String, subtitle: String?, centered: Boolean, transparent: Boolean, navIconRes: Int,
        navDescription: String?, color: Any?, onNavClick: Function0<*>?, actions: Any?, composer: Composer,
        changed: Int, defaults: Int
    ) {
        emitNode("row", modifier as? Modifier) {
            if (navIconRes != 0 && onNavClick != null) {
                val painter = com.bumptech.glide.c.L(navIconRes, composer, 0)
                emitNode("button", null, "onClick" to { onNavClick.invoke(); Unit }) {
                    Icon(painter, navDescription)
                }
            }
            if (title.isNotEmpty()) emitNode("text", null, "text" to title)
            if (!subtitle.isNullOrEmpty()) emitNode("text", null, "text" to subtitle)
            @Suppress("UNCHECKED_CAST")
            (actions as? Function3<Any?, Any?, Any?, Any?>)?.invoke(null, composer, 0)
        }
    }
}
