package cards

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenHelpers
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.PreviewBook

/** Book cards of the shelf lists (bookshelf.ui.BookListItemRenderer's card kind). */
object BookCards {
    /**
     * [book] as a card: title, reading time at the [profile]'s reading velocity, its lix when [showLix]; unavailable
     * when [bookStatus] holds a status other than Loanable. A tap hands its material id to [onBookClick]. The cover
     * has no URL here (the renderer draws no covers), so the card shows the same values as ScreenHelpers.BookRow.
     */
    @JvmStatic
    @Composable
    fun BookCard(
        book: PreviewBook, profile: BaseProfile, showLix: Boolean, bookStatus: Map<String, LoanResponseType?>,
        onBookClick: (String) -> Unit, onBookLongClick: (String) -> Unit,
    ) {
        val status = bookStatus[book.materialId]
        ScreenHelpers.BookRow(
            materialId = book.materialId, title = book.title, type = book.type, wordCount = book.wordCount,
            durationSeconds = book.durationSeconds, readingVelocity = profile.readingVelocity, onClick = onBookClick,
            onLongClick = onBookLongClick, bookActive = false, subtitle = null,
            unavailable = status != null && status != LoanResponseType.Loanable, lix = if (showLix) book.lix else null,
            trailingContent = null,
        )
    }
}
