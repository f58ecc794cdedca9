/*
 * Holds one book search hit, parsed from a result map and passed between components as a
 * Parcelable. fromMap fills missing fields with empty values and maps the type string onto
 * BookType. toNewEvmeRiaCheckoutData builds the outgoing map for a new checkout, and
 * toNewEvmeRiaHistoryData wraps that map for its history entry. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

import app.dorbelia.prefs.DataUtils

class EvmeRiaSearchResult(
        override val id: String,
        val author: List<String>,
        val coverUrl: String?,
        val description: String,
        val isbn: String,
        val totalPageCount: Int?,
        val title: String,
        val type: BookType,
        val publisher: String?
) : Mappable, Parcelable {

    /**
     * True only when type is BookType.EvmeRia, which fromMap produces for the strings bog and
     * book.
     */
    val isEvmeRia: Boolean
        get() = this.type == BookType.EvmeRia

    companion object : Mapper {
        const val AUTHOR = "author"
        const val COVER_URL = "cover_url"
        const val CREATORS = "creators"
        const val DESCRIPTION = "description"
        const val ISBN = "isbn"
        const val PUBLISHER = "publisher"
        const val TITLE = "title"
        const val TOTAL_PAGE_COUNT = "total_page_count"
        const val TYPE = "type"

        @JvmField
        val CREATOR: Parcelable.Creator<EvmeRiaSearchResult> = Creator()

        override fun toMap(obj: Mappable): Map<String, Any> {
            TODO()
        }

        /**
         * Wraps the checkout data under CHECKOUT_DATA and adds CHECKOUT_ID only when an id is
         * given. This matches the two-key shape of EvmeRiaCheckout.toEvmeRiaCheckoutHistoryData.
         */
        fun toNewEvmeRiaHistoryData(sr: EvmeRiaSearchResult, checkoutId: String? = null): Map<String, Any> {
            var map = mapOf<String, Any>(EvmeRiaCheckout.CHECKOUT_DATA to toNewEvmeRiaCheckoutData(sr))
            checkoutId?.let {
                map = map.plus(EvmeRiaCheckout.CHECKOUT_ID to it).toMutableMap()
            }
            return map
        }
        fun toNewEvmeRiaCheckoutData(sr: EvmeRiaSearchResult, pageCount: Int? = null): Map<String, Any> {
            var map = mutableMapOf(
                    ISBN to sr.isbn,
                    DESCRIPTION to sr.description,
                    AUTHOR to sr.author,
                    TITLE to sr.title
            )
            sr.totalPageCount?.let {
                map = map.plus(TOTAL_PAGE_COUNT to it).toMutableMap()
            }
            // This step runs after the search result's own count, so a given pageCount replaces it
            // under the same key. For example, totalPageCount 200 with pageCount 250 sends 250.
            pageCount?.let {
                map = map.plus(TOTAL_PAGE_COUNT to it).toMutableMap()
            }
            // A null publisher leaves the key out.
            sr.publisher?.let {
                map = map.plus(PUBLISHER to it).toMutableMap()
            }
            return map
        }

        override fun fromMap(
                data: Map<String, Any?>,
                key: String
        ): EvmeRiaSearchResult {
            // If the key is empty, the id falls back to this ISBN.
            val isbn = data[ISBN] as? String ?: ""
            return EvmeRiaSearchResult(
                    id = if (key.isEmpty()) isbn else key,
                    author = try {
                        data[CREATORS] as List<String>
                    } catch (e: Throwable) {
                        listOf("")
                    },
                    isbn = isbn,
                    coverUrl = data[COVER_URL] as? String,
                    description = data[DESCRIPTION] as? String ?: "",
                    totalPageCount = DataUtils.toInteger(data[TOTAL_PAGE_COUNT]),
                    title = data[TITLE] as? String ?: "",
                    type = (data[TYPE] as? String)?.let { value ->
                        val sv = value.lowercase()
                        // Type matching ignores case. "bog" and "book" map to EvmeRia and "ebog"
                        // maps to Ebook. Anything else goes to BookType.from, and a missing type
                        // maps to Unknown.
                        when (sv) {
                            "bog", "book" -> BookType.EvmeRia
                            "ebog" -> BookType.Ebook
                            else -> BookType.from(sv)
                        }
                    } ?: BookType.Unknown,
                    publisher = data[PUBLISHER] as? String
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * coverUrl and publisher may be null; writeString accepts null, and the reader reads them
     * without a non-null assertion. The nullable page count is written as a 1/0 presence flag
     * before the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeStringList(this.author)
        dest.writeString(this.coverUrl)
        dest.writeString(this.description)
        dest.writeString(this.isbn)
        this.totalPageCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(this.title)
        dest.writeString(this.type.name)
        dest.writeString(this.publisher)
    }

    class Creator : Parcelable.Creator<EvmeRiaSearchResult> {
        override fun createFromParcel(parcel: Parcel): EvmeRiaSearchResult {
            // Reads run in the named-argument order written here, which matches writeToParcel.
            // type is rebuilt with BookType.valueOf from the enum name written there, so any other
            // string throws.
            return EvmeRiaSearchResult(
                id = parcel.readString()!!,
                author = parcel.createStringArrayList()!!,
                coverUrl = parcel.readString(),
                description = parcel.readString()!!,
                isbn = parcel.readString()!!,
                totalPageCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString()!!,
                type = BookType.valueOf(parcel.readString()!!),
                publisher = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out EvmeRiaSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
