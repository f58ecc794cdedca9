/*
 * Shows content in a Popup that scales and fades in and out. PopoverDialog keeps a remembered
 * MutableTransitionState whose target follows expanded. It keeps the Popup composed while either
 * the current or the target state is true, so the closing animation can finish before the popup is
 * removed. PopoverTest turns that state into scale and alpha animations, applied through
 * graphicsLayer around the content. Scaling pivots on a shared TransformOrigin state that the
 * position provider's lambda updates.
 */
package app.ui.screens

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun PopoverDialog(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0f.dp, 0f.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable () -> Unit
) {
    // Starts at false, so a popover that is expanded on first composition still plays its opening
    // animation. Assigning targetState on every recomposition makes the transition follow
    // expanded.
    val expandedState = remember { MutableTransitionState(false) }
    expandedState.targetState = expanded

    // Stay in the composition until the closing animation has finished
    if (expandedState.currentState || expandedState.targetState) {
        // PopoverTest's graphicsLayer reads this value. The provider lambda overwrites it with an
        // origin calculated from the parent and menu bounds, so scaling pivots there instead of at
        // the center.
        val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        val alignmentProvider = PopoverPositionProvider(offset, density) { parentBounds, menuBounds ->
            transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
        }

        Popup(
            popupPositionProvider = alignmentProvider,
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            PopoverTest(expandedState, transformOriginState, modifier, content)
        }
    }
}

@Composable
fun PopoverTest(
    isVisible: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    val transition = rememberTransition(isVisible, "Popover")

    // On open, scale grows from 0.8 to 1 over 120 ms. On close, it holds at 1 for 74 ms and then
    // drops to 0.8 within 1 ms. It therefore ends at 75 ms, together with the fade-out, so only
    // the fade is visible.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 120, easing = LinearOutSlowInEasing)
            } else {
                tween(durationMillis = 1, delayMillis = 74)
            }
        }
    ) { expanded ->
        if (expanded) 1f else 0.8f
    }

    // Alpha reaches full opacity in 30 ms when opening and fades out over 75 ms when closing.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 30)
            } else {
                tween(durationMillis = 75)
            }
        }
    ) { expanded ->
        if (expanded) 1f else 0f
    }

    Box(
        modifier = modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            transformOrigin = transformOriginState.value
        }
    ) {
        content()
    }
}

val MinTouchTarget = 48.dp
