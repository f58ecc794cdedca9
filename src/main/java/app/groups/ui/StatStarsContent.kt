/*
 * Draws a stack of outline stars, then filled stars, plus a push-pin icon and a page count when
 * the stat has paper pages. All of them sit in one Box, so each full-width Row overlaps the others
 * and only its vertical padding moves it down. For the SchoolYear interval no stars are drawn, and
 * the pin and count sit at the top instead of at fixed offsets lower down.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import theme.ColorTokens

@Composable
fun StatStarsContent(
    interval: StatIntervalOption,
    starCount: Int,
    filledStarCount: Int,
    stat: Stat
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (interval != StatIntervalOption.SchoolYear) {
            // Running position shared by both star loops; each step moves 24dp down
            var i = 1
            // The range is empty when starCount is 0 or less, so no outline star is drawn and i
            // stays at 1.
            for (idx in 1..starCount) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The padding grows by 24dp per star: the third outline star has i = 3, so it
                    // gets (3 - 1) * 24 = 48dp.
                    Icon(
                        painter = painterResource(R.drawable.outline_star_24),
                        contentDescription = "star: $idx",
                        modifier = Modifier.size(19.dp).padding(vertical = ((i - 1) * 24).dp),
                        tint = ColorTokens.starTint
                    )
                }
                i++
            }

            // Filled stars continue from the last position
            for (idx in 1..filledStarCount) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This is 7dp less than the outline formula at the same i: with starCount 2
                    // the first filled star has i = 3, giving 48 - 7 = 41dp.
                    Icon(
                        painter = painterResource(R.drawable.star_24px),
                        contentDescription = "filledStar: $idx",
                        modifier = Modifier.size(34.dp).padding(vertical = ((i - 1) * 24 - 7).dp),
                        tint = B0.x0_2.a.current.f()
                    )
                }
                i++
            }
        }

        // Only a positive paperPages shows the pin and count; zero or a negative value shows
        // neither.
        if (stat.paperPages > 0) {
            if (interval != StatIntervalOption.SchoolYear) {
                // The pin is padded by 75dp and the count by 82dp, so the number sits 7dp lower.
                // Both offsets are fixed regardless of how many stars were drawn.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = painterResource(R.drawable.push_pin_24px),
                        contentDescription = "",
                        modifier = Modifier.padding(vertical = 75.dp),
                        tint = B0.x0_2.a.current.f()
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "${stat.paperPages}",
                        modifier = Modifier.padding(vertical = 82.dp),
                        color = X0.w_2.c_2,
                        fontSize = 12.sp
                    )
                }
            } else {
                // With no stars in this interval, the pin is left unpadded at the top.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = painterResource(R.drawable.push_pin_24px),
                        contentDescription = "",
                        modifier = Modifier,
                        tint = B0.x0_2.a.current.f()
                    )
                }
                // The count keeps the same 7dp offset from the pin as in the other branch.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "${stat.paperPages}",
                        modifier = Modifier.padding(vertical = 7.dp),
                        color = X0.w_2.c_2,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
