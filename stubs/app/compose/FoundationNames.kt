// Stand-in for Compose foundation Image and Spacer under the relocated names app.compose.ConfirmDialog and app.compose.Spacer (the composer passed by hand).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
fun ConfirmDialog(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                  contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) =
    androidx.compose.foundation.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

/** Spacer(modifier). */
fun Spacer(composer: Composer, modifier: Modifier) = androidx.compose.foundation.layout.Spacer(composer, modifier)
