package app.reader.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * The spot overlay's painter (AnimatedOnboardingContent's Canvas, drawn offscreen so that a clear blend mixes with this
 * layer only): the background colour over the whole area, the spot (offsetX, offsetY, width, height, rounded by
 * radiusState) cleared out of it, and its edge in shadowColor, borderState wide. The other values (the step, the
 * scale and translation animations) only move the spot, which the stand-in does not animate.
 */
@Suppress("UNUSED_PARAMETER")
internal fun OnboardingOverlayPainter(
    shadowColor: Long, offsetX: Float, offsetY: Float, width: Float, height: Float, selectedIndex: Int, items: List<Any>,
    radiusState: MutableState<Float>, borderState: MutableState<Float>, elevationState: MutableState<Float>,
    backgroundColor: Long, scaleState: MutableState<Float>, translationState: MutableState<Float>,
): DrawScope.() -> Unit = {
    val spotOffset = Offset(offsetX, offsetY)
    val spotSize = Size(width, height)
    val corner = CornerRadius(radiusState.value)
    drawRect(Color(backgroundColor))
    drawRoundRect(Color(backgroundColor), spotOffset, spotSize, corner, blendMode = BlendMode.Clear)
    if (borderState.value > 0f) {
        drawRoundRect(Color(shadowColor), spotOffset, spotSize, corner, androidx.compose.ui.graphics.drawscope.Stroke(borderState.value))
    }
}

/**
 * The spot overlay's pointer handler (AnimatedOnboardingContent's pointerInput): it takes the taps on the overlay, so
 * that the page under it gets none while the onboarding shows. Its other values drive the spot's animations (alpha,
 * scale, rotation, translation, elevation, border), which the stand-in renderer does not run.
 */
@Suppress("UNUSED_PARAMETER")
internal fun OnboardingTapHandler(
    alphaState: MutableState<Float>, scaleState: MutableState<Float>, density: Density, selectedIndex: Int,
    rotationState: MutableState<Float>, translationState: MutableState<Float>, items: List<Any>,
    selectedState: State<Boolean>, enabledState: State<Boolean>, coroutineScope: CoroutineScope,
    elevationState: MutableState<Float>, borderState: MutableState<Float>,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = {})
}
