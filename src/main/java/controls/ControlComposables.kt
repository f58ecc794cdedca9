package controls

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import components.ButtonStyle

/** Buttons and the book grid of the host composables, in their decompiled calling form. */
object ControlComposables {
    /**
     * The main button of a form: [text], or a spinner while [loading]; [onClick] runs on a click
     * while [enabled].
     */
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Any?, color: Long, fontSize: Any?, loading: Boolean, icon: Any?, iconTint: Any?,
        onClick: Function0<*>, enabled: Boolean, iconEnd: Boolean, shape: Any?, contentPadding: Any?, small: Boolean,
        outlined: Boolean, allCaps: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        button(text, modifier, loading, onClick, enabled, if (outlined) "outlined" else "filled")
    }

    /** A button in [style]: [text], or a spinner while [busy]; [onClick] runs on a click while [enabled]. */
    @JvmStatic
    fun actionButton(
        text: String, modifier: Any?, style: ButtonStyle, color: Long, fontSize: Any?, busy: Boolean, icon: Any?,
        iconTint: Any?, onClick: Function0<*>, enabled: Boolean, iconEnd: Boolean, shape: Any?, contentPadding: Any?,
        border: Any?, small: Boolean, allCaps: Boolean, wide: Boolean, testTag: String?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) {
        button(text, modifier, busy, onClick, enabled, if (style == ButtonStyle.Outlined) "outlined" else "filled")
    }

    /** The info icon ([iconRes]) as a button; [onClick] runs on a click while [enabled]. */
    @JvmStatic
    fun infoIconButton(
        modifier: Any?, onClick: Function0<*>?, tint: Long, enabled: Boolean, iconRes: Int, small: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, defaults: Int
    ) {
        val painter = com.bumptech.glide.c.L(iconRes, composer, 0)
        emitNode("button", modifier as? Modifier, "onClick" to { onClick?.invoke(); Unit }, "enabled" to enabled) {
            Icon(painter, contentDescription)
        }
    }

    /** LazyVerticalGrid of [cells] with [content] as its items. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun verticalGrid(
        cells: GridCells, modifier: Any?, state: LazyGridState?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        LazyVerticalGrid(cells, modifier as? Modifier ?: Modifier, state, content = content as LazyGridScope.() -> Unit)
    }

    private fun button(text: String, modifier: Any?, busy: Boolean, onClick: Function0<*>, enabled: Boolean, style: String) {
        emitNode(
            "button", modifier as? Modifier,
            "onClick" to { onClick.invoke(); Unit }, "enabled" to (enabled && !busy), "style" to style
        ) {
            if (busy) CircularProgressIndicator() else emitNode("text", null, "text" to text)
        }
    }
}
