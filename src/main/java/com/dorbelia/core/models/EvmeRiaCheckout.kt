/*
 * Models a paper-book checkout that can be rebuilt from a stored map, flattened into a history
 * payload, or passed through an Android Parcel. The companion's fromMap takes the book fields from
 * EvmeRia.fromMap and adds the reading state, while toEvmeRiaCheckoutHistoryData nests the book
 * details next to the checkout id. writeToParcel and Creator.createFromParcel work as a pair: each
 * must handle exactly the fields the other does, in the same order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

import app.ui.util.AppHelpers

import di.ClockTime

import org.joda.time.Instant

import format.InstantFormats

import app.dorbelia.prefs.DataUtils

class EvmeRiaCheckout(
    override val id: String,
    override val author: List<String>,
    override val description: String,
    override val materialId: String,
    override val title: String,
    override val lix: Long,
    override val type: BookType,
    override val wordCount: Long,
    val totalPageCount: Int?,
    override val lastOpenedAt: Instant,
    val endPage: Int?,
    val active: Boolean,
    override val publisher: String = "",
    override val end: Instant? = null,
    override val relationships: List<BookRelationship> = listOf(),
) : ICheckoutBook, Parcelable {

    companion object : Mapper {
        const val CHECKOUT_DATA = "checkoutData"
        const val CHECKOUT_ID = "checkoutId"
        const val END_PAGE = "end_page"
        const val LAST_OPENED_AT = "last_opened_at"
        const val ACTIVE = "active"

        @JvmField
        val CREATOR: Parcelable.Creator<EvmeRiaCheckout> = Creator()

        override fun fromMap(
            data: Map<String, Any?>,
            key: String
        ): EvmeRiaCheckout {
            // Book fields come from EvmeRia.fromMap on the same map. Only end page, last-opened
            // time and active state are read here from the checkout keys.
            val evmeRia = EvmeRia.fromMap(data, key)
            // A missing or non-ClockTime last-opened value becomes Instant(0), the epoch, and a
            // missing active flag counts as active. Publisher, end and relationships keep their
            // defaults because the map does not supply them.
            return EvmeRiaCheckout(
                id = evmeRia.id,
                author = evmeRia.author,
                materialId = evmeRia.materialId,
                title = evmeRia.title,
                description = evmeRia.description.orEmpty(),
                type = BookType.EvmeRia,
                wordCount = evmeRia.wordCount,
                totalPageCount = evmeRia.totalPageCount,
                endPage = DataUtils.toInteger(data[END_PAGE]),
                lastOpenedAt =
                (data[LAST_OPENED_AT] as? ClockTime)?.let {
                    AppHelpers.toJodaInstant(it)
                } ?: Instant(0),
                active = data[ACTIVE] as? Boolean ?: true,
                lix = evmeRia.lix
            )
        }

        override fun toMap(obj: Mappable): Map<String, Any> {
            TODO()
        }

        fun toEvmeRiaCheckoutHistoryData(src: EvmeRiaCheckout): Map<String, Any> {
            // The result has two keys: the book details nested under CHECKOUT_DATA and the id
            // under CHECKOUT_ID. This is the same shape that
            // EvmeRiaSearchResult.toNewEvmeRiaHistoryData builds.
            var map = mapOf<String, Any>(
                "description" to src.description,
                "author" to src.author,
                "title" to src.title
            )
            // An empty materialId leaves the isbn key out rather than sending an empty value.
            if (src.materialId.isNotEmpty()) {
                map = map.plus("isbn" to src.materialId)
            }
            src.totalPageCount?.let {
                map = map.plus("total_page_count" to it)
            }
            return mapOf<String, Any>(CHECKOUT_DATA to map).plus(CHECKOUT_ID to src.id)
        }
    }

    /**
     * This overloads rather than overrides equals(Any?), so == and collections never reach it. It
     * only runs when the argument is statically a EvmeRiaCheckout.
     */
    fun equals(other: EvmeRiaCheckout): Boolean {
        return this.id == other.id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. Creator.createFromParcel reads the same values in
     * the same order, so adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeStringList(this.author)
        dest.writeString(this.description)
        dest.writeString(this.materialId)
        dest.writeString(this.title)
        dest.writeLong(this.lix)
        dest.writeString(this.type.name)
        dest.writeLong(this.wordCount)
        // Nullable ints are written as a presence flag followed by the value: 320 pages writes 1
        // then 320, while null writes only 0.
        this.totalPageCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        val time = this.lastOpenedAt
        // The instant travels as an ISO string and is read back with Instant.parse, so the two
        // formats must agree.
        dest.writeString(InstantFormats.ISO.format(time))
        this.endPage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (this.active) 1 else 0)
        dest.writeString(this.publisher)
        dest.writeSerializable(this.end)
        // The count goes first so the reader knows how many BookRelationship entries follow.
        this.relationships.let {
            dest.writeInt(it.size)
            it.forEach { relation -> relation.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<EvmeRiaCheckout> {
        override fun createFromParcel(parcel: Parcel): EvmeRiaCheckout {
            // Kotlin evaluates named arguments in the order written at the call, and that keeps
            // these reads aligned with writeToParcel. Reordering them would shift every later
            // field.
            return EvmeRiaCheckout(
                id = parcel.readString()!!,
                author = parcel.createStringArrayList()!!,
                description = parcel.readString()!!,
                materialId = parcel.readString()!!,
                title = parcel.readString()!!,
                lix = parcel.readLong(),
                type = BookType.valueOf(parcel.readString()!!),
                wordCount = parcel.readLong(),
                totalPageCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                lastOpenedAt = Instant.parse(parcel.readString()),
                endPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                active = parcel.readInt() != 0,
                publisher = parcel.readString()!!,
                end = parcel.readSerializable() as Instant?,
                relationships = MutableList<BookRelationship>(parcel.readInt()) {
                    // MutableList calls this once per index, so exactly the written number of
                    // relationships is read.
                    BookRelationship.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<out EvmeRiaCheckout?> {
            return arrayOfNulls(size)
        }
    }
}
