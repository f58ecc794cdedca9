package shelves

import app.ui.drawGenreShelf
import com.dorbelia.core.models.GenreShelf

/** Restarts drawGenreShelf with the captured shelf and click handler (kind 0 is the only kind). */
class GenreShelfLambda(
    private val genreShelf: GenreShelf,
    private val showGenreShelf: (GenreShelf) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) {
        drawGenreShelf(genreShelf, showGenreShelf, composer as D0.o, D0.d_2.c0(changed or 1))
    }
}
