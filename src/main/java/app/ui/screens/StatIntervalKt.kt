/*
 * Holds two selection controls for the stats screen. SelectableTextPair is a two-label toggle that
 * keeps its own selection state, seeded once from `selected`. Each tap updates that state, which
 * recolours the labels, restyles them and moves a half-width highlight, and then reports the
 * choice through onChange. IntervalSegmentBar works out a pixel threshold and a coroutine scope.
 * It passes them, together with its segments, callback and dimensions, to
 * BoxWithConstraintsContent, which draws inside a BoxWithConstraints.
 */
@file:JvmName("StatIntervalKt")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.StatIntervalOption

/**
 * Both the outer border and the sliding highlight use this shape, so they match.
 */
val segmentShape = v0.f_2.a(50)

@Composable
fun SelectableTextPair(
    onChange: (PairSelection) -> Any?,
    modifier: Modifier = Modifier,
    title: String? = null,
    firstText: String,
    secondText: String,
    selected: PairSelection,
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0
) {
    // With no key, remember keeps the first `selected`; a later `selected` from the caller does
    // not reset the toggle, which then follows only its own taps.
    val selectedState = remember { mutableStateOf(selected) }
    // Both colour lines mirror each other, so only the selected label gets X0.w_2.c_2, and the
    // other label gets the same colour as the border and highlight.
    val color1 = if (selectedState.value == PairSelection.FIRST) X0.w_2.c_2 else B0.x0_2.a.current.f()
    val color2 = if (selectedState.value == PairSelection.SECOND) X0.w_2.c_2 else B0.x0_2.a.current.f()
    // In the same way, the selected label takes the style's g and the other label takes h.
    val fontWeight1 = if (selectedState.value == PairSelection.FIRST) B0.H4_2.b.current.g else B0.H4_2.b.current.h
    val fontWeight2 = if (selectedState.value == PairSelection.SECOND) B0.H4_2.b.current.g else B0.H4_2.b.current.h
    // The highlight sits under the selected half of the toggle.
    val alignment = if (selectedState.value == PairSelection.FIRST) Q0.b_2.d else Q0.b_2.f

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = o0.k_2.e
    ) {
        Column(horizontalAlignment = Q0.b_2.g0) {
            // The 44dp outer box holds the 40dp highlight and the label columns. contentAlignment
            // moves the highlight to the selected side.
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .padding(1.dp)
                    .border(1.dp, B0.x0_2.a.current.f(), segmentShape),
                contentAlignment = alignment
            ) {
                // This highlight is half the box width and has no content. Because it is drawn
                // before the label Row, the labels sit on top of it.
                Box(
                    Modifier
                        .padding(horizontal = 2.dp)
                        .background(B0.x0_2.a.current.f(), segmentShape)
                        .height(40.dp)
                        .fillMaxWidth(0.5f)
                )
                Row(Modifier.padding(2.dp)) {
                    // Weight 1 with fill true gives both halves equal width, so each half lines up
                    // with the half-width highlight. Indication null removes the ripple, so the
                    // moving highlight is the only tap feedback. remember(onChange) rebuilds the
                    // click lambda only when onChange changes.
                    Column(
                        modifier = Modifier
                            .height(40.dp)
                            .weight(1.0f, true)
                            .let { androidx.compose.foundation.layout.c.b(it, 110.dp) }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(onChange) {
                                    {
                                        // The local state is set before onChange is called, so the
                                        // toggle flips even if the caller ignores the callback.
                                        // Whatever onChange returns is discarded.
                                        selectedState.value = PairSelection.FIRST
                                        onChange(PairSelection.FIRST)
                                    }
                                }
                            ),
                        verticalArrangement = o0.k_2.e,
                        horizontalAlignment = Q0.b_2.g0
                    ) {
                        // maxLines 1 keeps a long label from growing the fixed 40dp column.
                        B0.F4_2.b(
                            firstText,
                            Modifier.padding(horizontal = 10.dp),
                            color1,
                            maxLines = 1,
                            style = fontWeight1
                        )
                    }
                    Column(
                        modifier = Modifier
                            .height(40.dp)
                            .weight(1.0f, true)
                            .let { androidx.compose.foundation.layout.c.b(it, 110.dp) }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(onChange) {
                                    {
                                        // This mirrors the first half's click handler but selects
                                        // SECOND.
                                        selectedState.value = PairSelection.SECOND
                                        onChange(PairSelection.SECOND)
                                    }
                                }
                            ),
                        verticalArrangement = o0.k_2.e,
                        horizontalAlignment = Q0.b_2.g0
                    ) {
                        B0.F4_2.b(
                            secondText,
                            Modifier.padding(horizontal = 10.dp),
                            color2,
                            maxLines = 1,
                            style = fontWeight2
                        )
                    }
                }
            }
        }
    }
}

/**
 * The default trackColor is the same colour SelectableTextPair uses for its border and highlight.
 */
@Composable
fun IntervalSegmentBar(
    modifier: Modifier = Modifier,
    thickness: Dp,
    gap: Dp,
    trackColor: Color = Color(B0.x0_2.a.current.f()),
    segments: List<Pair<StatIntervalOption, String>>,
    startingState: StatIntervalOption,
    onSegmentClicked: (StatIntervalOption) -> Unit
) {
    // This scope is tied to this composition and is cancelled when the bar leaves it. It is handed
    // to the content so that work launched there follows the bar's lifetime.
    val allowWholeSize = rememberCoroutineScope()
    val density = LocalDensity.current
    // 125.dp is converted to pixels with the current density; for example, at density 2.0 it
    // becomes 250f.
    val animationSpecForColor = with(density) { 125.dp.toPx() }
    // Here gap becomes horizontalPadding and thickness becomes verticalPadding.
    // propagateMinConstraints false means the modifier's minimum size is not forced onto the
    // content.
    BoxWithConstraints(
        modifier = modifier,
        propagateMinConstraints = false,
        content = BoxWithConstraintsContent(
            pagesList = segments,
            density = density,
            updatePage = onSegmentClicked,
            scope = allowWholeSize,
            borderColor = trackColor,
            horizontalPadding = gap,
            verticalPadding = thickness,
            initialInterval = startingState,
            velocityThresholdPx = animationSpecForColor
        )
    )
}

/** IntervalSegmentBar in the form its restart lambda (StatsChartLambda) calls it: Dp values as floats, the colour as a long. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IntervalSegmentBar(modifier: Modifier, thickness: Float, gap: Float, trackColor: Long, segments: List<Pair<StatIntervalOption, String>>,
    startingState: StatIntervalOption, onSegmentClicked: (StatIntervalOption) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    IntervalSegmentBar(modifier, Dp(thickness), Dp(gap), Color(trackColor), segments, startingState, onSegmentClicked)
