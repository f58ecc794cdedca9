/*
 * Renders one row of a lazy list of opened books. Given a list index, it takes that entry's
 * timestamp and book, derives a reading-progress state and a "day - time" label, and passes them
 * with the click handlers to LibraryBookItem. The class has the shape of a lazy list's indexed
 * item content (scope, index, composer, changed flags). One instance can therefore serve every
 * row, with all rows sharing its fields.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.books.OpenedBookClick
import app.ui.screens.BookItemMode
import app.ui.screens.BookProgressCalculation
import app.ui.screens2.LibraryBookItem
import com.dorbelia.core.models.OpenedBookData
import kotlin.jvm.functions.Function4
import org.joda.time.DateTime

class BookItemContent(
    val openedBooks: List<Pair<DateTime?, OpenedBookData>>,
    val bookTypes: List<*>,
    val bookStates: List<*>,
    val startWidth: Dp,
    val endWidth: Dp,
    val onSelect: (Int) -> Unit,
    val onRemove: (Int) -> Unit,
    val onOpen: (Int) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index must lie within openedBooks, and the timestamp half of the pair may be null.
        val (openedDataTime, openedData) = openedBooks[index]
        // Keyed on the book and both lists, so the progress state is rebuilt only when one of them
        // changes. Its single value feeds both readingProgress and progressBarValue below.
        val progressState = remember(openedData, bookTypes, bookStates) {
            derivedStateOf(BookProgressCalculation(openedData, bookTypes, bookStates, 6))
        }
        val stateId = openedData.isbn ?: ""
        val lix = openedData.lix?.toLong()
        val dayText = openedDataTime?.toString("dd/MM")
        // Joins the two formatted parts as "dd/MM - HH:mm". With a null timestamp both halves are
        // empty and the label is just " - ".
        val displayValue = (dayText ?: "") + " - " + (openedDataTime?.toString("HH:mm") ?: "")
        // Remembered so the same click handler is reused across recompositions until the book or
        // either callback changes.
        val onBookClick = remember(openedData, onRemove, onOpen) {
            OpenedBookClick(openedData, onRemove, onOpen)
        }
        LibraryBookItem(
            bookId = stateId,
            title = openedData.title,
            bookType = openedData.type,
            readingProgress = progressState.value,
            onSelect = onSelect,
            onClick = onBookClick,
            trailingContent = BookItemSlots.trailingContent,
            isSelected = false,
            isSelectable = false,
            imageSize = startWidth to endWidth,
            progressBarValue = progressState.value,
            subtitle = "",
            mode = BookItemMode.Process,
            showMenu = false,
            lix = lix,
            dateText = displayValue,
            showNotificationBadge = true
        )
    }

}
