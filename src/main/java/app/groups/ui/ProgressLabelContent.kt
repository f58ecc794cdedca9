/*
 * Draws one horizontal progress row: an optional thin marker at the left edge, a bar whose width
 * grows with progress, and a name label laid over it. All three children sit in one full-width Box
 * and are aligned to its vertical center at the start, so later children draw over earlier ones.
 * The bar width comes from maxWidth, progress and elapsedMillis. The label text comes from
 * UiHelpers.resolveDisplayName, and its style comes from fontStyleState and the local color
 * scheme.
 */
package app.groups.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.ui.state.ColorSchemeLocal2
import app.ui.state.ContentColorHolder
import app.ui.state.DividerLine
import app.ui.state.TextComposable
import app.ui2.UiHelpers
import app.ui.theme.ColorTokens

@Composable
fun ProgressLabelContent(
    maxWidth: Float,
    progress: Float,
    position: Int,
    showHeader: Boolean,
    topPadding: Float,
    verticalOffset: Float,
    barColor: Long,
    primaryText: String,
    secondaryText: String,
    highlighted: Boolean,
    elapsedMillis: Long,
    fontStyleState: State<FontStyle>,
) {
    // Once progress is complete, the bar stretches by up to 16 more as the elapsed time passes 2400.
    val width =
        (maxWidth - 16f) * progress + if (progress == 1f) 16f * ((elapsedMillis - 2400).toFloat() / 180).coerceIn(0f, 1f) else 0.0f
    // For maxWidth 200 and progress 0.5, the bar is 184 × 0.5 = 92 dp. At progress 1 it stays at
    // 184 dp until elapsedMillis reaches 2400, grows to 192 dp at 2490, and holds at 200 dp from
    // 2580 on.
    Box(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // The 2 dp marker is drawn, behind the bar, only when position is 0 or below and
        // showHeader is true.
        if (position < 1 && showHeader) Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .zIndex(0f)
                .fillMaxHeight(1.0f)
                .width(2.dp).padding(horizontal = topPadding.dp)
                .background(
                    color = ColorTokens.markerColor,
                    shape = RectangleShape
                )
        )
        (DividerLine(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(width.dp).height(verticalOffset.dp),
            shape = RoundedCornerShape(0, 10, 10, 0),
            color = barColor,
            content = {}
        ))
        val text1 = UiHelpers.resolveDisplayName(
            profileName = primaryText,
            displayName = secondaryText,
            isPseudonym = highlighted
        )
        // Reading .value during composition makes this row recompose whenever the state changes.
        val fontStyle1 = fontStyleState.value
        val contentColor = (ColorSchemeLocal2.a.current as ContentColorHolder).g()
        // With softWrap false the name does not wrap inside its 48 dp box, so long text ends in an
        // ellipsis, and the box height is topPadding minus 18.
        TextComposable(
            text = text1,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 14.dp)
                .width(48.dp).height((topPadding - 18f).dp),
            color = contentColor,
            fontStyle = fontStyle1,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
    }
}
