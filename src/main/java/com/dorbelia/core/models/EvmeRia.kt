package com.dorbelia.core.models

import util.toInteger
import util.toLong

/**
 * A paper book, as stored in a paper_book_checkouts document or found by a lookup. The isbn is
 * its material id.
 */
data class EvmeRia(
    override val id: String,
    override val author: List<String>,
    override val materialId: String,
    override val title: String,
    override val description: String?,
    override val wordCount: Long,
    val totalPageCount: Int?,
    override val lix: Long,
    override val publisher: String = "",
    override val relationships: List<BookRelationship> = emptyList(),
) : IBaseBook {

    override val type: BookType get() = BookType.EvmeRia

    /** The book part of a new checkout; pageCount, when given, replaces the book's page count. */
    fun toNewEvmeRiaCheckoutData(pageCount: Int?): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            ISBN to materialId,
            DESCRIPTION to description.orEmpty(),
            AUTHOR to author,
            TITLE to title
        )
        (pageCount ?: totalPageCount)?.let { map[TOTAL_PAGE_COUNT] = it }
        if (publisher.isNotEmpty()) map[PUBLISHER] = publisher
        return map
    }

    companion object : Mapper {
        const val ISBN = "isbn"
        const val AUTHOR = "author"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val TOTAL_PAGE_COUNT = "total_page_count"
        const val PUBLISHER = "publisher"
        const val WORD_COUNT = "word_count"
        const val LIX = "lix"

        /** Missing fields fall back to empty text, no page count and zero counts. */
        override fun fromMap(data: Map<String, Any?>, key: String): EvmeRia = EvmeRia(
            id = key,
            author = (data[AUTHOR] as? List<*>)?.map { it.toString() } ?: emptyList(),
            materialId = data[ISBN] as? String ?: "",
            title = data[TITLE] as? String ?: "",
            description = data[DESCRIPTION] as? String,
            wordCount = data[WORD_COUNT].toLong() ?: 0L,
            totalPageCount = data[TOTAL_PAGE_COUNT].toInteger(),
            lix = data[LIX].toLong() ?: 0L,
            publisher = data[PUBLISHER] as? String ?: "",
        )

        override fun toMap(obj: Mappable): Map<String, Any?> = (obj as EvmeRia).toNewEvmeRiaCheckoutData(null)
    }
}
