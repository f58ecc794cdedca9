package covers

import app.barcode.CoverUrlBuilder

/** Cover lookups that screens hold as function references. */
object CoverLookup {
    /** The cover of a book by its ISBN, at the default size. */
    @JvmStatic
    fun local(builder: CoverUrlBuilder, isbn: String): String = builder.coverUrl(isbn)
}
