package profile

import app.barcode.CoverUrlBuilder

/** The books of the profile screens: where their covers are found. */
class BookRepository(private val coverUtil: CoverUrlBuilder) : viewmodel.CoverUrlProvider {
    /** The cover image url of the book [isbn]. */
    override fun getCoverUrl(isbn: String): String = coverUtil.getCoverUrl(isbn)
}
