/*
 * Fills a constrained box with a centered page-count number and a caption, plus a full-size canvas
 * that draws one gray dot per page and dismisses on any tap unless loading is in progress. Both
 * the count and the loading flag are read from MutableState. A change to the count recomposes the
 * screen, and a change to the loading flag takes effect on the next tap.
 */
package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

@Composable
internal fun BoxWithConstraintsScope.LoginSheetContent(
    pageCount: MutableState<Int>,
    onDismiss: () -> Unit,
    sheetState: Ref.ObjectRef<Any?>,
    messageRes: Int,
    visible: MutableState<Boolean>,
    text: MutableState<String>,
    isLoading: MutableState<Boolean>,
    onContent: (Int) -> Unit
) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            pageCount.value.toString(),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h1
        )
        Text(
            stringResource(2131953293),
            style = MaterialTheme.typography.h4
        )
    }
    // pointerInput comes before padding, so taps anywhere in the full area count, while the dots
    // are drawn inside the 20dp inset.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The Unit key keeps one gesture handler alive, and because isLoading.value is
                // read at tap time, the handler still sees the latest loading state.
                detectTapGestures {
                    if (!isLoading.value) {
                        onDismiss()
                    }
                }
            }
            .padding(20.dp)
    ) {
        // With pageCount 3 and a drawing width of 400px, spacing is 100px and dots sit at 100, 200 and 300.
        val spacing = size.width / (pageCount.value + 1)
        // A count of zero gives an empty range, so no dots are drawn.
        for (index in 1..pageCount.value) {
            drawCircle(
                color = Color.Gray,
                radius = 4.dp.toPx(),
                center = Offset(spacing * index, center.y)
            )
        }
    }
}
