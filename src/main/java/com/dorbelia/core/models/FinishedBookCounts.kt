/*
 * Finished-book totals per type, read from a map keyed by each BookType's type string, where
 * absent or unconvertible values become 0, and combinable with +.
 */
package com.dorbelia.core.models

import convert.toInteger

data class FinishedBookCounts(
    val ebook: Int = 0,
    val audioBook: Int = 0,
    val evmeRia: Int = 0,
) {
    /**
     * Computed once at construction; plus builds a new instance, so (1,2,0)+(3,0,1) gives (4,2,1)
     * with total 7.
     */
    val total = ebook + audioBook + evmeRia

    companion object {
        fun fromMap(data: Map<String, Any?>) = FinishedBookCounts(
            audioBook = data[BookType.Audiobook.type].toInteger() ?: 0,
            ebook = data[BookType.Ebook.type].toInteger() ?: 0,
            evmeRia = data[BookType.EvmeRia.type].toInteger() ?: 0,
        )
    }

    operator fun plus(other: FinishedBookCounts): FinishedBookCounts {
        return FinishedBookCounts(
            ebook = this.ebook + other.ebook,
            audioBook = this.audioBook + other.audioBook,
            evmeRia = this.evmeRia + other.evmeRia,
        )
    }
}
