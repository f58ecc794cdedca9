package com.dorbelia.core.models

/** One page the reader left: time on it, words read and the reader's layout then (stats/<uid>/page_stats). */
data class PageStatObject(
    override val id: String,
    val isbn: String,
    val page: Int,
    val secondsReading: Long,
    val wordsReadOnPage: Long,
    val wordsPerMin: Double,
    val sdk23PagesRead: Int,
    val sdk23secondsOnPage: Int,
    val sdk23AverageScrollHeight: Double,
    val sdk23PageScrollIncrements: Int,
    val cfiMarkerTopLetter: String?,
    val bookType: String,
    val fontSize: Long?,
    val font: String,
    val chapterIndex: Int,
    val bookPageNumber: Int?,
    val bookPages: Int,
    val cfiLastPage: Int
) : Mappable {
    companion object {
        fun toMap(stat: PageStatObject): Map<String, Any?> = with(stat) {
            mapOf(
                "isbn" to isbn, "page" to page, "seconds_reading" to secondsReading, "words_read_on_page" to wordsReadOnPage,
                "words_per_min" to wordsPerMin, "sdk23_pages_read" to sdk23PagesRead, "sdk23_seconds_on_page" to sdk23secondsOnPage,
                "sdk23_average_scroll_height" to sdk23AverageScrollHeight, "sdk23_page_scroll_increments" to sdk23PageScrollIncrements,
                "cfi_marker_top_letter" to cfiMarkerTopLetter, "book_type" to bookType, "font_size" to fontSize, "font" to font,
                "chapter_index" to chapterIndex, "book_page_number" to bookPageNumber, "book_pages" to bookPages, "cfi_last_page" to cfiLastPage
            )
        }
    }
}
