package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp

// The small pieces that the search bar's status (SearchStatusContent) and suggestion menu
// (SearchSuggestionsDropdown) draw with, written from their calls.

/** The app's spinner ([app.ui.composables.LoadingIndicator]) at [size]. */
@Composable
fun LoadingIndicator(size: Dp, color: Color) = app.ui.composables.LoadingIndicator(size.value.toInt(), color)

/** A badge button: the count of [badgeCount]; a click runs [onClick]. */
@Composable
fun ButtonBadge(onClick: () -> Unit, componentColor: Color, badgeCount: Int) {
    TextButton(onClick = onClick) { Text(badgeCount.toString(), color = componentColor) }
}

/** The spot illustrations a status can show. */
enum class SpotIllustration { EmptyGraphSpotCircle }

/** A title over its [illustration]; a click runs [onClick]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ScreenTitle(title: (String) -> Unit, illustration: SpotIllustration, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        emitNode("image", null, "contentDescription" to illustration.name)
    }
}

/** A height as a fraction of the space left (layout only: the stand-in lays out nothing). */
@Suppress("UNUSED_PARAMETER")
fun Modifier.heightFraction(fraction: Float): Modifier = this

/** A scrollbar drawn beside a column that [state] scrolls (drawing only: nothing to record). */
@Suppress("UNUSED_PARAMETER")
fun Modifier.verticalScrollbar(state: ScrollState): Modifier = this

/** The fonts of the search status texts. */
object AppFonts {
    val Default: FontFamily = FontFamily.Default
}

/** The colours of the search suggestion menu. */
object AppColors {
    val DividerColor = Color(0xFFD6D6D6L)
}
