// Stand-in for Compose ui res under its real names: strings and drawables from the Android resources of LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

private val resources get() = currentComposer.consume(LocalContext).resources

/** The decompiled forms: the composer passed by hand. */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
    composer.consume(LocalContext).resources.getString(id)
fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter = c1.ResourcePainter(id)

fun stringResource(id: Int): String = resources.getString(id)
fun stringResource(id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)
fun painterResource(id: Int): Painter = c1.ResourcePainter(id)

/** Thrown when a resource can't be read. */
class ResourceResolutionException(message: String, cause: Throwable) : RuntimeException(message, cause)
