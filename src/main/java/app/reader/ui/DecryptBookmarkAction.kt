package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.dorbelia.core.models.BookmarkV2

/**
 * Decrypts the bookmark's note when it has not been decrypted yet.
 */
class DecryptBookmarkAction(
    private val bookmark: BookmarkV2,
    private val decryptor: suspend (BookmarkV2) -> BookmarkV2
) : suspend (ProduceStateScope<BookmarkV2>) -> Unit {
    /** The form produceState's callers build: the decryptor as a suspend function's Function2. */
    @Suppress("UNCHECKED_CAST")
    constructor(bookmark: BookmarkV2, continuation: Any?, decryptor: Function2<*, *, *>) :
        this(bookmark, decryptor as suspend (BookmarkV2) -> BookmarkV2)

    override suspend fun invoke(p1: ProduceStateScope<BookmarkV2>) = invoke(p1 as MutableState<BookmarkV2>)

    suspend operator fun invoke(out: MutableState<BookmarkV2>) {
        // A bookmark whose note is already decrypted is kept without calling the decryptor.
        out.value = if (bookmark.decryptedNote == null) decryptor(bookmark) else bookmark
    }
}
