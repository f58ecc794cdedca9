/*
 * Draws a column of six numeric labels stepping evenly from maxValue down to zero, followed by a
 * spacer that fills leftover height.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ScoreScaleContent(
    maxValue: Int
) {
    Column {

        // Scale labels
        Column(
            modifier = Modifier.width(40.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 5 divisions => 6 labels from maxValue down to 0
            val divisions = 5
            for (i in divisions downTo 0) {
                // Dividing as floats before truncating keeps the fractional steps: with maxValue 7
                // and i = 3, 0.6 * 7 = 4.2 is shown as 4, while integer division i / divisions
                // would give 0 for every i below 5.
                val v = ((i.toFloat() / divisions) * maxValue).toInt()
                Text(
                    text = v.toString(),
                    color = B0.x0_2.a.current.f(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }

        // Weighted, so it takes whatever height the outer Column has left below the labels.
        Spacer(Modifier.weight(1f))
    }
}
