/*
 * Describes one paper-book reading-stats entry and turns it into the nested map that is sent out.
 * toMap combines a timing block, a paper_book block drawn from the linked EvmeRiaCheckout, and the
 * entry's own type with its optional page and seconds values.
 */
package com.dorbelia.core.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EvmeRiaStatsObject(
    override val id : String,
    val type : PaperStatsEntryType,
    val secondsRead : Long?,
    val startingPage: Int?,
    val endPage: Int?,
    val specificDay: Date,
    val evmeRiaCheckout: EvmeRiaCheckout,
    ): Mappable {

    companion object : Mapper {
        const val AUTHOR = "author"
        const val BB_BUILD = "bb_build"
        const val BB_VERSION = "bb_version"
        const val DEVICE_TYPE = "device_type"
        const val END_PAGE = "end_page"
        const val ISBN = "isbn"
        const val DATETIMEFORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val MATERIAL_ID = "material_id"
        const val PAPER_BOOK = "paper_book"
        const val SECONDS_READ = "seconds_read"
        const val START_PAGE = "start_page"
        const val TIMESTAMP_STRING = "timestamp_string"
        const val TIMEZONE = "timezone"
        const val TIMING = "timing"
        const val TITLE = "title"
        const val TOTAL_PAGE_COUNT = "total_page_count"
        const val TYPE = "type"

        override fun toMap(obj: Mappable): Map<String, Any> {
            // Any Mappable other than an EvmeRiaStatsObject throws ClassCastException here.
            obj as EvmeRiaStatsObject
            // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
            // thread-safe. It formats in the default time zone, Z appends that zone's offset such
            // as +0200, and the zone's id is sent alongside.
            val dateTimeFormat = SimpleDateFormat(DATETIMEFORMAT, Locale.US)
            val dateString = dateTimeFormat.format(obj.specificDay)

            val time = mapOf(
                TIMESTAMP_STRING to dateString,
                TIMEZONE to TimeZone.getDefault().id
            )

            // Inside paper_book, material_id holds the checkout id, not materialId. materialId
            // goes under isbn when non-empty, and only the first author is sent.
            val pb = mutableMapOf<String, Any>(
                MATERIAL_ID to obj.evmeRiaCheckout.id,
                TITLE to obj.evmeRiaCheckout.title
            )

            if (obj.evmeRiaCheckout.materialId.isNotEmpty()) {
                pb[ISBN] = obj.evmeRiaCheckout.materialId
            }

            obj.evmeRiaCheckout.author.firstOrNull()?.let { a ->
                pb[AUTHOR] = a
            }

            obj.evmeRiaCheckout.totalPageCount?.let { tp ->
                pb[TOTAL_PAGE_COUNT] = tp
            }

            // The top-level material_id is the stats entry's own id. seconds_read, end_page and
            // start_page are added only when they are non-null.
            val stats = mutableMapOf<String, Any>(
                TIMING to time,
                PAPER_BOOK to pb,
                MATERIAL_ID to obj.id,
                TYPE to obj.type.value,
            )

            obj.secondsRead?.let { s ->
                stats[SECONDS_READ] = s
            }

            obj.endPage?.let { ep ->
                stats[END_PAGE] = ep
            }

            obj.startingPage?.let { sp ->
                stats[START_PAGE] = sp
            }

            return stats
        }

        override fun fromMap(data: Map<String, Any?>, key: String): Mappable {
            TODO("not implemented")
        }
    }

    /**
     * Compares ids only. Because this overloads equals rather than overriding it, it runs only
     * when the argument is statically an EvmeRiaStatsObject.
     */
    fun equals(other: EvmeRiaStatsObject): Boolean {
        return this.id == other.id
    }
}
