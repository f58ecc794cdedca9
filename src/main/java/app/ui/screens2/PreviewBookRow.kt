package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.PreviewBook

/**
 * A preview book's row as app.obderex.PreviewBookItem calls it (named values): its title, lix (when given), volume number
 * (when [showVolumeNumber]) and the minutes it takes: [listeningDurationSeconds] for an audiobook, else [charCount] words
 * at the reader's [userVelocity] words a minute. A tap hands [onClick] the book, Details hands it to [onDetailsClick]: the
 * PreviewBook made of the row's values ([id] is its material id), since the row holds no other.
 */
@Composable
fun LibraryBookItem(
    id: String, title: String, bookType: BookType, userVelocity: Long?, charCount: Long, listeningDurationSeconds: Double?,
    lix: Long?, onClick: (PreviewBook) -> Unit, onDetailsClick: (PreviewBook) -> Unit, showVolumeNumber: Boolean,
    collectionVolumeNumber: Int?,
) {
    val book = PreviewBook(id, id, bookType, charCount, durationSeconds = listeningDurationSeconds, lix = lix ?: 0,
        collectionVolumeNumber = collectionVolumeNumber)
    val minutes = when {
        listeningDurationSeconds != null -> (listeningDurationSeconds / 60).toLong()
        userVelocity != null && userVelocity > 0 -> charCount / userVelocity
        else -> null
    }
    Column(Modifier.clickable { onClick(book) }) {
        Text(title)
        if (lix != null) Text("Lix $lix")
        if (showVolumeNumber && collectionVolumeNumber != null) Text("#$collectionVolumeNumber")
        if (minutes != null) Text("$minutes min")
        TextButton(onClick = { onDetailsClick(book) }) { Text("Details") }
    }
}
