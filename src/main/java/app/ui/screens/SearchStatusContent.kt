/*
 * Shows a search status control in one of two layouts, picked by which public constructor built
 * it. The first layout shows a loading indicator while isLoading is set, and otherwise a badge
 * button when the count is not null. The second stacks an optional title and a tinted 30 dp circle
 * labelled 0 that reports clicks, at the bottom of a 40 dp column. Both layouts keep their
 * callbacks in untyped fields and cast them back in invoke.
 */
package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only the two public constructors can set kind, because the primary constructor is private. So
 * kind 0 always carries an Int? in badgeCount and a no-argument onClick, and kind 1 always carries
 * two (String) -> Unit callbacks, which the casts in invoke rely on.
 */
class SearchStatusContent private constructor(
    val kind: Int,
    val isLoading: Boolean,
    val tintColor: Color,
    val badgeCount: Any?,
    val onClick: Any?
) :
    @Composable () -> Unit {
    constructor(
        isLoading: Boolean,
        tintColor: Color,
        badgeCount: Int?,
        onClick: () -> Unit,
    ) : this(0, isLoading, tintColor, badgeCount, onClick)

    constructor(
        isLoading: Boolean,
        badgeCount: (String) -> Unit,
        onClick: (String) -> Unit,
        tintColor: Color,
    ) : this(1, isLoading, tintColor, badgeCount, onClick)


    @Composable
    override fun invoke() {
        when (kind) {

            0 -> {
                if (isLoading) {
                    LoadingIndicator(size = 24.dp, color = tintColor)
                } else {
                    // A null count draws nothing at all in place of the badge.
                    val notificationCount = badgeCount as Int?
                    if (notificationCount != null) {
                        ButtonBadge(
                            onClick = onClick as () -> Unit,
                            componentColor = tintColor,
                            badgeCount = notificationCount,
                        )
                    }
                }
            }

            else -> Column(
                modifier = Modifier.padding(bottom = 5.dp).width(40.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.heightFraction(1f))
                Column {
                    // In this layout badgeCount holds a (String) -> Unit callback, which is passed
                    // on as the title.
                    if (isLoading) {
                        ScreenTitle(
                            title = badgeCount as (String) -> Unit,
                            illustration = SpotIllustration.EmptyGraphSpotCircle,
                            onClick = {},
                        )
                    }
                    Box(contentAlignment = Alignment.Center) {
                        // Tapping the circle calls onClick with an empty string, and the label
                        // drawn over it always reads 0.
                        Canvas(
                            modifier = Modifier.size(30.dp).clickable { (onClick as (String) -> Unit)("") },
                            onDraw = { drawCircle(color = tintColor) },
                        )
                        Text(
                            text = "0",
                            fontSize = 14.sp,
                            fontFamily = AppFonts.Default,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
