package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.ScreenHelpers
import com.dorbelia.core.models.BookType

/**
 * A book's cell in a shelf grid (bookshelf.ui.BookshelfConstraintsContent): the book as ScreenHelpers.BookRow
 * (unavailable while [showFlipButton], the mark of a loan state other than Loanable; its lix [showLix] when given),
 * its [progress] when [showProgress], and a remove button when [onRemove] is given. [showDownloadBadge] is a
 * drawing mark (none here).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BookCoverItem(
    id: String, title: String, type: BookType, wordCount: Long, durationSeconds: Double?, readingVelocity: Long,
    onClick: (String) -> Unit, onLongClick: (String) -> Unit, showProgress: Boolean, progress: Float?,
    showFlipButton: Boolean, showDownloadBadge: Boolean, showLix: Long?, onRemove: (() -> Unit)?,
) {
    Column {
        ScreenHelpers.BookRow(
            materialId = id, title = title, type = type, wordCount = wordCount, durationSeconds = durationSeconds,
            readingVelocity = readingVelocity, onClick = onClick, onLongClick = onLongClick, bookActive = false, subtitle = null,
            unavailable = showFlipButton, lix = showLix, trailingContent = null,
        )
        if (showProgress && progress != null) LinearProgressIndicator(progress = { progress })
        if (onRemove != null) TextButton(onClick = onRemove) { Text(stringResource(com.dorbelia.library.R.string.general_remove_book_from_list)) }
    }
}
