// Stand-in for Compose ui res under its real names: strings, plurals, colours, dimensions and drawables from the Android resources of LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

private val resources get() = currentComposer.consume(LocalContext).resources

/** The decompiled forms: the composer passed by hand. */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
    composer.consume(LocalContext).resources.getString(id)
fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter = c1.ResourcePainter(id)

fun stringResource(id: Int): String = resources.getString(id)
fun stringResource(id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)
fun pluralStringResource(id: Int, count: Int): String = resources.getQuantityString(id, count)
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    resources.getQuantityString(id, count, *formatArgs)
fun stringArrayResource(id: Int): Array<String> = resources.getStringArray(id)
fun integerResource(id: Int): Int = resources.getInteger(id)
fun colorResource(id: Int): X0.w_2 = X0.w_2(resources.getColor(id, null))
fun dimensionResource(id: Int): Dp = L1.e_2(resources.getDimension(id) / resources.displayMetrics.density)
fun painterResource(id: Int): Painter = c1.ResourcePainter(id)

/** Thrown when a resource can't be read. */
class ResourceResolutionException(message: String, cause: Throwable) : RuntimeException(message, cause)
