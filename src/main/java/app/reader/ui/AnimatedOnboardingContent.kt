/*
 * Draws an onboarding overlay as a Canvas placed top-start inside a BoxWithConstraints, with taps
 * handled by OnboardingTapHandler and drawing done by OnboardingOverlayPainter. Both objects
 * receive the same MutableState holders for scale, translation, elevation and border, so a value
 * written through one holder is visible to the other. Both are created through remember and are
 * rebuilt only when their keys change.
 */
package app.reader.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AnimatedVisibilityScope.AnimatedOnboardingContent(
    layoutMode: BoxWithConstraintsScope,
    modifier: Modifier,
    items: List<Any>,
    selectedIndex: Int,
    density: Density,
    selectedState: State<Boolean>,
    enabledState: State<Boolean>,
    coroutineScope: CoroutineScope,
    offsetX: Float,
    offsetY: Float,
    width: Float,
    height: Float,
    backgroundColor: Long,
    alphaState: MutableState<Float>,
    scaleState: MutableState<Float>,
    rotationState: MutableState<Float>,
    translationState: MutableState<Float>,
    elevationState: MutableState<Float>,
    borderState: MutableState<Float>,
    shadowColor: Long,
    radiusState: MutableState<Float>,
) {
    // align(Alignment.TopStart) exists only as a BoxWithConstraintsScope member, so that part of
    // the chain is built inside with(layoutMode); padding, clickable and pointerInput are appended
    // outside it.
    val overlayModifier = with(layoutMode) {
        // Offscreen compositing renders the canvas into its own buffer before it reaches the
        // screen, so any blending done while drawing acts only on the overlay's own pixels.
        modifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .align(Alignment.TopStart)
    }
        .padding(top = 20.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {},
        )
        .pointerInput(
            items,
            selectedIndex,
            remember(density, selectedIndex, items, selectedState, enabledState, coroutineScope) {
                // pointerInput restarts its gesture handling when items or selectedIndex change,
                // while the handler object is remembered on a wider key set, so a new density,
                // State object or scope also produces a fresh handler.
                OnboardingTapHandler(
                    alphaState,
                    scaleState,
                    density,
                    selectedIndex,
                    rotationState,
                    translationState,
                    items,
                    selectedState,
                    enabledState,
                    coroutineScope,
                    elevationState,
                    borderState,
                )
            },
        )
    // The Canvas takes whatever size the modifier chain gives it; its draw lambda is the
    // remembered painter, rebuilt when an offset, a size, selectedIndex, items or either colour
    // changes.
    Canvas(
        modifier = overlayModifier,
        onDraw = remember(offsetX, offsetY, width, height, selectedIndex, items, backgroundColor, shadowColor) {
            // A change in a state holder alone keeps the old painter, because
            // they are not remember keys.
            OnboardingOverlayPainter(
                shadowColor,
                offsetX,
                offsetY,
                width,
                height,
                selectedIndex,
                items,
                radiusState,
                borderState,
                elevationState,
                backgroundColor,
                scaleState,
                translationState,
            )
        },
    )
}
