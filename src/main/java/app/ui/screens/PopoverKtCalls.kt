package app.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * The file class of [PopoverDialog] as compiled callers name it: they pass the composer, the
 * changed mask and the defaults mask by hand, the offset packed in a Long and the content as a
 * composable lambda object invoked with (composer, changed).
 */
object PopoverKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PopoverDialog(
        expanded: Boolean,
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        offset: Long,
        properties: PopupProperties?,
        content: Function2<Any?, Any?, Any?>,
        composer: Any?,
        changed: Int,
        default: Int
    ) {
        app.ui.screens.PopoverDialog(
            expanded,
            { onDismissRequest() },
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) DpOffset(0L) else DpOffset(offset),
            if (default and 16 != 0 || properties == null) PopupProperties(focusable = true) else properties
        ) { content(currentComposer, 0) }
    }

    /** [PopoverTest] as compiled callers name it: the content is a composable lambda object invoked with (composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AnimatedPopover(
        isVisible: androidx.compose.animation.core.MutableTransitionState<Boolean>,
        transformOriginState: androidx.compose.runtime.MutableState<*>,
        modifier: Modifier,
        content: Function2<Any?, Any?, Any?>,
        composer: Any?,
        changed: Int
    ) {
        PopoverTest(
            isVisible,
            transformOriginState as androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.TransformOrigin>,
            modifier
        ) { content(currentComposer, 0) }
    }
}
