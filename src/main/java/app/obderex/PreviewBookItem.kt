/*
 * Draws one row of a lazy list of preview books by turning the book at the requested index into a
 * LibraryBookItem. Reading velocity comes from the optional profile, and lix is passed only when
 * showLix is set.
 */
package app.obderex

import androidx.compose.runtime.Composable
import app.ui.screens2.LibraryBookItem
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.PreviewBook

/** Lazy list item for the preview book at the given index. */
private class PreviewBookItem(
    private val books: List<PreviewBook>, private val profile: BaseProfile?, private val showLix: Boolean,
    private val onBookSelected: (PreviewBook) -> Unit, private val onBookDetails: (PreviewBook) -> Unit,
    private val showVolumeNumber: Boolean,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // Any index outside 0 until books.size throws, for example index 3 with a three-book list,
        // so the list's item count must come from books.size.
        val book = books[index]
        // A null profile yields a null userVelocity. With showLix false, lix is null whatever the
        // book holds.
        LibraryBookItem(
            id = book.materialId, title = book.title, bookType = book.type, userVelocity = profile?.readingVelocity,
            charCount = book.wordCount, listeningDurationSeconds = book.durationSeconds,
            lix = if (showLix) book.lix else null, onClick = onBookSelected, onDetailsClick = onBookDetails,
            showVolumeNumber = showVolumeNumber,
            collectionVolumeNumber = book.collectionVolumeNumber,
        )
    }
}
