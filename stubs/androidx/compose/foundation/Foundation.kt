// Stand-in for Compose foundation composables under their real names: Image ("image" node with its description and painter), Canvas (a node that draws nothing).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.ContentScale

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: Any? = null) {
    emitNode("image", modifier, "contentDescription" to contentDescription, "painter" to painter)
}

/** The decompiled form: the composer passed by hand, then the changed and default masks. */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    X.e_2.g(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

@Composable
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
          alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f,
          colorFilter: Any? = null) = Image(VectorPainter(imageVector), contentDescription, modifier, alignment, contentScale, alpha)

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier,
          alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f,
          colorFilter: Any? = null) =
    Image(c1.BitmapPainter(bitmap.bitmap), contentDescription, modifier, alignment, contentScale, alpha)

/** A drawing area: the stand-in shows no drawing, so only the node is recorded. */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    emitNode("canvas", modifier, "onDraw" to onDraw)
}

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalFoundationApi
