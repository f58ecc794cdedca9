package app.barcode

import app.firebase.RemoteConfigRepository
import com.dorbelia.core.models.CoverSize

/**
 * Cover image URLs by ISBN. The cover service serves each cover at a width in its path: 400 for
 * Medium, scaled by the size's multiplier (200 Small, 800 Large).
 */
class CoverUrlBuilder(private val remoteConfigRepository: RemoteConfigRepository) {

    fun coverUrl(isbn: String, size: CoverSize = CoverSize.Medium): String =
        "$COVER_BASE${(MEDIUM_WIDTH * size.multiplier).toInt()}/$isbn"

    // The names the screens call it by.
    fun buildUrl(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun build(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun buildCoverUrl(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun coverFor(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun getCover(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun getCoverUri(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun getCoverUrl(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun load(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)
    fun syncCoverAssetIfMissing(isbn: String, size: CoverSize = CoverSize.Medium): String = coverUrl(isbn, size)

    companion object {
        private const val COVER_BASE = "https://core.ebooks.example/material/cover/"
        private const val MEDIUM_WIDTH = 400
    }
}
