package app.books

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.dorbelia.core.models.IBaseBook
import format.TimeFormat

/** Book parts of the player and details screens (decompiled callers pass composer and changed). */
object BookComposables {
    /** A position in a book ([timestampMs]) as the player shows it ("m:ss", "h:mm:ss"). */
    @JvmStatic
    fun formatTimestamp(timestampMs: Long): String = TimeFormat.formatDuration(timestampMs)

    /**
     * [book]'s card: its title ([onOpen] with the book), its authors (each to [onAuthor]) and its
     * description ([onMore] with the book).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BookDetailsCard(
        onAuthor: (String) -> Unit, onOpen: (IBaseBook?) -> Unit, onMore: (IBaseBook?) -> Unit, book: IBaseBook,
        composer: D0.o, changed: Int,
    ) {
        Column {
            TextButton({ onOpen(book) }) { Text(book.title) }
            book.author.forEach { author -> TextButton({ onAuthor(author) }) { Text(author) } }
            book.description?.takeIf { it.isNotEmpty() }?.let { TextButton({ onMore(book) }) { Text(it) } }
        }
    }
}
