// Stand-in for Compose material3/material composables under their obfuscated names (Text F4_2, Icon E1_2, IconButton B1_2, Surface/Button/menu host M0_2, Slider o3_2, ...): they hand on to the real-named stand-ins.
package B0

import androidx.compose.material3.clickableNode
import androidx.compose.material3.isDefault
import androidx.compose.material3.materialNode
import androidx.compose.material3.slot
import androidx.compose.material3.ColumnScopeValue
import androidx.compose.material3.RowScopeValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Text: [b] of a String, [c] of an AnnotatedString. */
object F4_2 {
    @JvmStatic fun b(
        text: String, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
        fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null,
        textAlign: Any? = null, lineHeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
        composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
    ) = androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)

    @JvmStatic fun c(
        text: CharSequence, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Any?,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)
}

/** Icon(painter, contentDescription, modifier, tint). */
object E1_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier)
}

/** IconButton(onClick, modifier, enabled, colors, content). */
object B1_2 {
    @JvmStatic fun a(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null, content: Any?) =
        clickableNode(onClick, modifier, enabled, content)

    @JvmStatic fun a(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content)
}

/** A clickable slot (onClick, modifier, enabled) { content }. */
fun o(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, content: Any?) = clickableNode(onClick, modifier, enabled, content)

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
object A2 {
    @JvmStatic fun b(progress: Any?, modifier: Any?, color: Any?, trackColor: Any?, strokeCap: Int, composer: Any?, changed: Int, default: Int) {
        materialNode("progress", modifier, "value" to if (progress is Function0<*>) progress() else progress)
    }
}

/** The material host: theme getters, Divider, Surface, clickable Surface, TextButton, DropdownMenu(+Item), Card, SliderDefaults. */
object M0_2 {
    /** MaterialTheme.colorScheme */
    @JvmStatic fun B(composer: Any?): v0_2 = x0_2.a.current
    /** MaterialTheme.typography */
    @JvmStatic fun D(composer: Any?): G4_2 = H4_2.b.current

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun e(thickness: Float, startIndent: Float, changed: Int, default: Int, color: Long, composer: Any?, modifier: Any?) {
        materialNode("divider", modifier)
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content). */
    @JvmStatic fun m(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any?,
                     composer: Any?, changed: Int, default: Int) {
        materialNode("surface", modifier, content = slot(content))
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content): a button. */
    @JvmStatic fun n(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, border: Any?,
                     elevation: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content)

    /** TextButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic fun o(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null, content: Any?,
                     composer: Any? = null, changed: Int = 0, default: Int = 0) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content, RowScopeValue)

    /** DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content). */
    @JvmStatic fun h(onClick: Any?, modifier: Any?, enabled: Boolean, contentPadding: Any?, interactionSource: Any?, content: Any?,
                     composer: Any?, changed: Int, default: Int) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content, RowScopeValue)

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content): shown while expanded. */
    @JvmStatic fun g(expanded: Boolean, onDismissRequest: Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
                     content: Any?, composer: Any?, changed: Int, default: Int) {
        if (expanded) materialNode("menu", modifier, "onDismissRequest" to onDismissRequest, content = slot(content, ColumnScopeValue))
    }

    /** Card(modifier, shape, color) { content }. */
    @JvmStatic fun d(modifier: Any?, shape: Any?, color: Any?, content: Any?) {
        materialNode("surface", modifier, content = slot(content, ColumnScopeValue))
    }

    /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor, activeTickColor). */
    @JvmStatic fun y(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, activeTickColor: Long,
                     composer: Any?, changed: Int, default: Int): N0_2 = N0_2(thumbColor, activeTrackColor, inactiveTrackColor)
}

/** SliderColors. */
class N0_2(@JvmField val thumbColor: Long, @JvmField val activeTrackColor: Long, @JvmField val inactiveTrackColor: Long)

/** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource, colors). */
object o3_2 {
    @JvmStatic fun a(value: Float, onValueChange: Any?, modifier: Any?, enabled: Boolean, valueRange: Any?, steps: Int,
                     onValueChangeFinished: Any?, interactionSource: Any?, colors: Any?, composer: Any?, changed: Int, default: Int) {
        materialNode("slider", modifier, "value" to value, "onValueChange" to onValueChange, "valueRange" to valueRange,
            "onValueChangeFinished" to onValueChangeFinished, "enabled" to (default.isDefault(3) || enabled))
    }
}

/** ButtonColors: container and content colours, enabled and disabled (ARGB longs). */
class F0_2(@JvmField val containerColor: Long, @JvmField val contentColorArgb: Long,
           @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long) {
    /** contentColor(enabled) of material's ButtonColors. */
    fun contentColor(enabled: Boolean): State<Color> = mutableStateOf(Color(if (enabled) contentColorArgb else disabledContentColor))
    fun backgroundColor(enabled: Boolean): State<Color> = mutableStateOf(Color(if (enabled) containerColor else disabledContainerColor))
    /** The same, in the decompiled form that passes the composer. */
    fun contentColor(enabled: Boolean, composer: Any?): State<Color> = contentColor(enabled)
    fun backgroundColor(enabled: Boolean, composer: Any?): State<Color> = backgroundColor(enabled)
    /** backgroundColor(enabled) and contentColor(enabled) under their obfuscated names. */
    fun a(enabled: Boolean, composer: Any?): State<Color> = backgroundColor(enabled)
    fun b(enabled: Boolean, composer: Any?): State<Color> = contentColor(enabled)
}

/** The elevation a button has in its current interaction: [b] holds it. */
class ButtonElevationState(@JvmField val b: State<Any?>) {
    val state: State<Any?> get() = b
}

/** ButtonElevation(default, pressed, focused). */
class ButtonElevation(@JvmField val elevation: Float) {
    fun a(enabled: Boolean, interactionSource: Any?, composer: Any?, changed: Int) =
        ButtonElevationState(mutableStateOf(L1.e_2(if (enabled) elevation else 0f)))
    fun elevationState(enabled: Boolean, interactionSource: Any?, composer: Any?, changed: Int) = a(enabled, interactionSource, composer, changed)
}

/** ButtonDefaults: [a] textButtonColors, [b] buttonElevation, [c] outlinedButtonColors, [d] buttonColors. */
object l0_2 {
    private const val TRANSPARENT = 0L
    @JvmStatic fun a(changed: Int, default: Int, contentColor: Long, composer: Any?): F0_2 =
        F0_2(TRANSPARENT, contentColor, TRANSPARENT, X0.w_2.b(0.38f, contentColor))
    @JvmStatic fun b(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, composer: Any?, changed: Int, default: Int) =
        ButtonElevation(defaultElevation)
    @JvmStatic fun c(containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Any?, changed: Int): F0_2 =
        F0_2(containerColor, contentColor, containerColor, disabledContentColor)
    @JvmStatic fun d(containerColor: Long, composer: Any?, default: Int): F0_2 =
        F0_2(containerColor, 0xFFFFFFFFL, X0.w_2.b(0.12f, containerColor), X0.w_2.b(0.38f, 0xFF000000L))
}

/** LocalContentColor; [a] is provides. */
class ContentColorLocal : androidx.compose.runtime.ProvidableCompositionLocal<Color>({ Color(0xFF000000L) }) {
    fun a(value: Color): D0.o0_2 = provides(value)
}

object D0_2 { @JvmField val a = ContentColorLocal() }

/** Scaffold (material) [a] and rememberScaffoldState [d]. */
object N2_2 {
    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, fabDocked,
     * drawerContent, drawerGestures, drawerShape, drawerElevation, five colours, content): the bars, the content,
     * the snackbar (the state's message when no snackbarHost is given) and the drawer while open.
     */
    @JvmStatic fun a(modifier: Any?, scaffoldState: P2_2?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                     floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
                     drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
                     drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any?,
                     composer: Any?, changed: Int, changed1: Int, default: Int) {
        val state = scaffoldState ?: remember { P2_2() }
        materialNode("column", modifier) {
            androidx.compose.material3.runSlot(topBar)
            androidx.compose.material3.runSlot(content, androidx.compose.foundation.layout.PaddingValues())
            androidx.compose.material3.runSlot(bottomBar)
            if (snackbarHost != null) androidx.compose.material3.runSlot(snackbarHost, state.b)
            else state.b.currentSnackbarData?.let { materialNode("snackbar", null, "text" to it.message) }
            androidx.compose.material3.runSlot(floatingActionButton)
            if (drawerContent != null && state.a.isVisible) materialNode("sheet", null, content = slot(drawerContent, ColumnScopeValue))
        }
    }

    @JvmStatic fun d(): P2_2 = remember { P2_2() }
}
