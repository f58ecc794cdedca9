package colors

import androidx.compose.ui.graphics.Color

/** The library shelves' colours; [current] is the palette in use. */
object AppColors {
    /** One palette of the shelves. */
    class Palette(val background: Color)

    val current = Palette(background = Color(0xFFFFFFFFL))
}
