package app.reader.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.reader.OptionalValue
import app.reader.ReaderViewState
import com.colibrio.readingsystem.base.VisibleContentRectData
import com.dorbelia.core.models.BookBite
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderFileFormat
import io.reactivex.rxjava3.subjects.BehaviorSubject

object ReaderUtil {
    /**
     * Publishes a copy of the reader's state with the given fields replaced; a null argument keeps
     * the field. [selection] is the location being left (previousLocation), its empty value
     * clearing it.
     */
    fun updateReaderSettings(
        state: BehaviorSubject<ReaderViewState>,
        totalPages: Int? = null,
        currentPage: Int? = null,
        progress: Int? = null,
        minutesToNextBite: Int? = null,
        nextBookBite: BookBite? = null,
        visibleRects: List<VisibleContentRectData>? = null,
        wordCounts: List<Int>? = null,
        bookmarks: List<BookmarkV2>? = null,
        isAudioBookReady: Boolean? = null,
        selection: OptionalValue<m7.a_2>? = null,
    ) {
        val current = state.value ?: ReaderViewState()
        state.onNext(
            current.copy(
                totalPages = totalPages ?: current.totalPages,
                currentPage = currentPage ?: current.currentPage,
                progress = progress ?: current.progress,
                minutesToNextBookBite = minutesToNextBite ?: current.minutesToNextBookBite,
                nextBookBite = nextBookBite ?: current.nextBookBite,
                visibleContentRects = visibleRects ?: current.visibleContentRects,
                visibleContentRectsWordCounts = wordCounts ?: current.visibleContentRectsWordCounts,
                bookmarks = bookmarks ?: current.bookmarks,
                showAudioPlayer = isAudioBookReady ?: current.showAudioPlayer,
                previousLocation = if (selection != null) selection.value else current.previousLocation,
            )
        )
    }

    /** EPUB or PDF by the file's MIME type, or else by its extension; null for anything else. */
    fun getReaderFileFormat(context: Context, uri: Uri): ReaderFileFormat? {
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        val extension = uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()
        return when {
            mimeType == "application/epub+zip" || extension == "epub" -> ReaderFileFormat.EPUB
            mimeType == "application/pdf" || extension == "pdf" -> ReaderFileFormat.PDF
            else -> null
        }
    }
}
