package app.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.k0_2
import app.painter.CoverPainter
import com.dorbelia.core.models.GenreShelf

/** The book cover card (materialCard) as drawBookCard calls it: bit 2 of [defaults] gives the theme's small shape, bit 5 a card that is not enabled. */
@Composable
fun drawBookCover(
    painter: CoverPainter,
    selected: Boolean,
    shape: CornerBasedShape?,
    width: Float,
    height: Float,
    enabled: Boolean,
    materialTitle: String,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    val cardShape = if ((defaults and 4) != 0 || shape == null) MaterialTheme.shapes.small else shape
    materialCard(painter, selected, cardShape, width, height, (defaults and 32) == 0 && enabled, materialTitle)
}

/** The reading-progress bar under a cover: [progress] (0 to 1) in [color]. */
@Composable
fun drawProgressBar(modifier: Q0.p_2?, progress: Float, color: X0.w_2, composer: Any?, changed: Int, defaults: Int) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier ?: Modifier, color = color)
}

/** A genre shelf's title: the app string named by its translation key, else the shelf's own title. */
@Composable
fun getGenreShelfTitle(shelf: GenreShelf): String =
    k0_2.d0(LocalContext.current, shelf.translationKey) ?: shelf.fallbackTitle

/** The state a book badge shows: drawBookCard hands bookTypeBadge its BookAction here. */
typealias BadgeState = app.ui.screens.BookAction
