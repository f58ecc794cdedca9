// Stand-in for coil-compose's rememberAsyncImagePainter under the renamed name app.images.rememberCoverPainter.
package app.images

import androidx.compose.runtime.Composable
import app.painter.CoverPainter
import coil.compose.rememberAsyncImagePainter

@Composable
fun rememberCoverPainter(model: Any?): CoverPainter = rememberAsyncImagePainter(model)
