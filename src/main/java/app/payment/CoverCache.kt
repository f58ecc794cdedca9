package app.payment

import app.barcode.CoverUrlBuilder
import java.util.concurrent.ConcurrentHashMap

/**
 * Cover URLs by ISBN (material id), built once by the cover URL builder and kept for the screens
 * that list the same books again (search results, the Home tab's loans).
 */
object CoverCache {
    private val urls = ConcurrentHashMap<String, String>()

    /** The cover URL of [isbn], built on first use. */
    fun buildCoverUrl(coverUtil: CoverUrlBuilder, isbn: String): String =
        urls.getOrPut(isbn) { coverUtil.coverUrl(isbn) }

    /** Builds and keeps the cover URL of [isbn] before its row is shown. */
    fun preloadCover(coverUtil: CoverUrlBuilder, isbn: String) {
        buildCoverUrl(coverUtil, isbn)
    }
}
