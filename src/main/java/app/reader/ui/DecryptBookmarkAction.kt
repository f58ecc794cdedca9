package app.reader.ui

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.BookmarkV2

/**
 * Decrypts the bookmark's note when it has not been decrypted yet.
 */
class DecryptBookmarkAction(
    private val bookmark: BookmarkV2,
    private val decryptor: suspend (BookmarkV2) -> BookmarkV2
) {
    suspend operator fun invoke(out: MutableState<BookmarkV2>) {
        // A bookmark whose note is already decrypted is kept without calling the decryptor.
        out.value = if (bookmark.decryptedNote == null) decryptor(bookmark) else bookmark
    }
}
