package app.ui.screens

import android.graphics.Paint
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.dorbelia.core.models.StatIntervalOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the content of a BoxWithConstraints: a horizontal, draggable selector with one
 * segment per interval option.
 *
 * Each segment is as wide as the available width divided by the number of options, but never
 * narrower than 110 dp. The selected option can be changed by dragging or by tapping a segment.
 *
 * @param pagesList The options to display, each paired with its label.
 * @param density A [Density] used for dp/sp to px conversion.
 * @param updatePage Called when an option is selected.
 * @param scope Scope used to animate the selector.
 * @param borderColor Color of the border and of the selection thumb.
 * @param horizontalPadding Horizontal padding inside the selector.
 * @param verticalPadding Vertical padding inside the selector.
 * @param initialInterval The option selected at first.
 * @param velocityThresholdPx Fling velocity threshold in px.
 * @return A composable lambda that draws the selector.
 */
@OptIn(ExperimentalFoundationApi::class)
fun BoxWithConstraintsContent(
        pagesList: List<Pair<StatIntervalOption, String>>,
        density: Density,
        updatePage: (StatIntervalOption) -> Unit,
        scope: CoroutineScope,
        borderColor: Color,
        horizontalPadding: Dp,
        verticalPadding: Dp,
        initialInterval: StatIntervalOption,
        velocityThresholdPx: Float,
): @Composable BoxWithConstraintsScope.() -> Unit {
    // The state below is remembered inside this lambda, so it lives as long as the
    // BoxWithConstraints that runs it.
    return {
        val decay = rememberSplineBasedDecay<Float>()
        val numItems = pagesList.size
        val screenWidth = maxWidth

        // Determine the width of each item, ensuring a minimum size; the segments share the width
        // inside the padding, so they and the tap targets fill the box exactly
        val unroundedItemSize = (screenWidth - 2 * horizontalPadding) / numItems
        val minItemWidth = 110.dp
        // Worked example (no padding): maxWidth 360 dp with 4 options gives 90 dp, which is raised to 110 dp,
        // so the segments span 440 dp and are wider than the box. With 2 options each segment is 180 dp.
        val finalItemSizeDp = if (unroundedItemSize < minItemWidth) minItemWidth else unroundedItemSize
        val sliderWidth = numItems * finalItemSizeDp + 2 * horizontalPadding

        // Convert dp/sp to px for drawing and anchors
        val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }
        // At density 2.0, a 110 dp segment is 220 px. The same value spaces the anchors, sizes the
        // thumb and places the labels.
        val stickWidthPx = with(density) { finalItemSizeDp.toPx() }
        val labelSizePx = with(density) { 14.sp.toPx() }

        // One anchor per option, one segment width apart
        val anchors = DraggableAnchors {
            // Anchor i sits at i * segment + padding. With 220 px segments and 16 px padding, the
            // anchors are 16, 236 and 456.
            pagesList.forEachIndexed { index, (option, _) ->
                option at index * stickWidthPx + horizontalPaddingPx
            }
        }

        // Creates the Slider State.
        val sliderState = remember {
            // This is remembered without keys, so initialInterval and the first anchors are read
            // only once. Later anchor changes reach the state only through the effect that calls
            // updateAnchors. A release past half the distance to the next anchor settles there.
            AnchoredDraggableState(
                    initialValue = initialInterval,
                    anchors = anchors,
                    positionalThreshold = { distance -> distance * 0.5f },
                    velocityThreshold = { velocityThresholdPx },
                    snapAnimationSpec = tween(200),
                    decayAnimationSpec = decay,
            )
        }

        // A tap reports the option at once, before the animation ends. The currentValue effect
        // reports it again once the state settles on it.
        val updatedPage: (StatIntervalOption) -> Unit = remember(updatePage, scope) {
            { option ->
                scope.launch { sliderState.animateTo(option) }
                updatePage(option)
            }
        }

        // Report the settled option.
        LaunchedEffect(sliderState.currentValue) {
            // This also runs on first composition, so initialInterval is reported without any user
            // action.
            updatePage(sliderState.currentValue)
        }

        // Keep the anchors in sync with the options and sizes.
        LaunchedEffect(pagesList, stickWidthPx, horizontalPaddingPx) {
            // The anchors object is rebuilt on every composition but is pushed only when these
            // keys change.
            sliderState.updateAnchors(anchors)
        }

        Box(
                Modifier
                        .width(sliderWidth)
                        .height(44.dp)
                        .anchoredDraggable(sliderState, Orientation.Horizontal)
                        .border(1.dp, borderColor, segmentShape)
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            // Selection thumb and option labels
            Canvas(Modifier.matchParentSize()) {
                val thumbOffset = sliderState.offset
                // The offset is NaN until anchors are set, so no thumb is drawn then.
                if (!thumbOffset.isNaN()) {
                    drawRoundRect(
                            color = borderColor,
                            topLeft = Offset(thumbOffset - horizontalPaddingPx, 0f),
                            size = Size(stickWidthPx, size.height),
                            cornerRadius = CornerRadius(size.height / 2),
                    )
                }
                val labelPaint = Paint().apply {
                    isAntiAlias = true
                    textSize = labelSizePx
                    textAlign = Paint.Align.CENTER
                }
                // Each label is centred in its segment. The baseline sits textSize/3 below the
                // middle: 14 sp at density 2 is 28 px, about 9.3 px down.
                pagesList.forEachIndexed { index, (_, label) ->
                    drawContext.canvas.nativeCanvas.drawText(
                            label,
                            index * stickWidthPx + stickWidthPx / 2,
                            size.height / 2 + labelSizePx / 3,
                            labelPaint,
                    )
                }
            }

            // One tap target per option
            Row(Modifier.matchParentSize()) {
                // Equal weights split the row into one tap target per option.
                pagesList.forEachIndexed { _, (option, _) ->
                    Box(
                            Modifier
                                    .weight(1f, true)
                                    .fillMaxHeight()
                                    .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                    ) {
                                        // Tapping the option that is already selected does
                                        // nothing.
                                        if (sliderState.currentValue != option) updatedPage(option)
                                    }
                    )
                }
            }
        }
    }
}
