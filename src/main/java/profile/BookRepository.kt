package profile

import app.barcode.CoverUrlBuilder

/** The books of the profile screens: where their covers are found. */
class BookRepository(private val coverUtil: CoverUrlBuilder) : viewmodel.CoverUrlProvider {
    /** The repository itself and its cover builder, under the names the cover references read. */
    val services get() = this
    val covers get() = coverUtil

    /** The cover image url of the book [isbn]. */
    override fun getCoverUrl(isbn: String): String = coverUtil.getCoverUrl(isbn)
}
