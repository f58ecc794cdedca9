package app.bridano

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The series poster filling SeriesHeader's box (scope, composer, changed); [kind] 0 is the poster. */
class PosterContent(private val painter: Painter, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Image(painter, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        return Unit
    }
}
