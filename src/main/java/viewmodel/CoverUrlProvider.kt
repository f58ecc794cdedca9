package viewmodel

/** Gives a book's cover image url by its ISBN (the profile screens' book repository). */
interface CoverUrlProvider {
    fun getCoverUrl(isbn: String): String
}
