// Stand-in for coil-compose's rememberAsyncImagePainter under its obfuscated name u7.c.a (model, composer, changed).
package u7

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object c {
    @JvmStatic
    fun a(model: Any?, composer: Any?, changed: Int): AsyncImagePainter = rememberAsyncImagePainter(model)
}
