/*
 * Holds catalogue data for one book and converts it to and from three forms: an Android Parcel, a
 * JSON object and a string-keyed map through the Mapper companion. The parcel writer and the
 * nested Creator depend on the same field order, which ends with a relationship count followed by
 * each relationship. The JSON and map readers mostly fill missing or mistyped fields with
 * defaults, but fromJSON throws when title is absent or not a string. toMap writes only a subset
 * of the fields, so a round trip through it drops lix and relationships.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.k0_2
import convert.convertToLong
import json.toStringList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseBook(
    open override val id: String,
    open override val author: List<String>,
    open override val materialId: String,
    open override val title: String,
    open override val type: BookType,
    open override val lix: Long,
    open override val description: String?,
    open override val wordCount: Long,
    open override val publisher: String,
    open override val relationships: List<BookRelationship> = emptyList()
) : IBaseBook, Parcelable {
    /**
     * Compares only id. It overloads rather than overrides equals(Any?), so it is chosen only when
     * the argument's static type is BaseBook.
     */
    fun equals(other: BaseBook): Boolean = id == other.id

    override fun describeContents(): Int = 0

    /**
     * The order of these writes must match the reads in Creator.createFromParcel exactly, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(author)
        dest.writeString(materialId)
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeLong(lix)
        dest.writeString(description)
        dest.writeLong(wordCount)
        dest.writeString(publisher)
        // The count comes first so the reader knows how many relationship records follow.
        dest.writeInt(relationships.size)
        relationships.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<BaseBook> {
        override fun createFromParcel(parcel: Parcel): BaseBook {
            // Each !! throws if a non-nullable field was written as null. description is the only
            // nullable string read.
            val id = parcel.readString()!!
            val author = parcel.createStringArrayList()!!
            val materialId = parcel.readString()!!
            val title = parcel.readString()!!
            // The enum name is written, so valueOf throws if that constant is renamed between the
            // write and the read.
            val type = BookType.valueOf(parcel.readString()!!)
            val lix = parcel.readLong()
            val description = parcel.readString()
            val wordCount = parcel.readLong()
            val publisher = parcel.readString()!!
            val relSize = parcel.readInt()
            val relationships = (0 until relSize).map { BookRelationship.CREATOR.createFromParcel(parcel) }
            return BaseBook(
                id,
                author,
                materialId,
                title,
                type,
                lix,
                description,
                wordCount,
                publisher,
                relationships
            )
        }

        override fun newArray(size: Int): Array<BaseBook?> = arrayOfNulls(size)
    }

    companion object : Mapper {
        const val AUTHOR = "author"
        const val DESCRIPTION = "description"
        const val ISBN = "isbn"
        const val LIX = "lix"
        const val MATERIAL_ID = "material_id"
        const val MATERIAL_TTILE = "material_title"
        const val MATERIAL_TYPE = "material_type"
        const val PUBLISHER = "publisher"
        const val TITLE = "title"
        const val WORD_COUNT = "word_count"
        const val RELATIONSHIPS = "relationships"

        @JvmField
        val CREATOR: Parcelable.Creator<BaseBook> = Creator()

        @Throws(JSONException::class)
        fun fromJSON(data: JSONObject): BaseBook {
            // The isbn value serves as both id and materialId below. It becomes "" when missing or
            // not a string.
            val id = data.opt(ISBN) as? String ?: ""
            val author = when {
                // isNull is true both for an absent key and for JSON null, and both give an empty
                // author list.
                !data.isNull(AUTHOR) -> (data[AUTHOR] as JSONArray).toStringList()
                else -> emptyList()
            }
            val title = data[TITLE] as String
            val type =
                (k0_2.r0(data, MATERIAL_TYPE) as? String)?.let(BookType::from) ?: BookType.Unknown
            // Falls back to 0 when the looked-up value cannot be converted.
            val lix = k0_2.r0(data, LIX)
                .convertToLong() ?: 0
            val description = k0_2.r0(data, DESCRIPTION)?.toString()
            // Falls back to 100_000 words when the value is missing or not convertible.
            val wordCount = k0_2.r0(data, WORD_COUNT)
                .convertToLong() ?: 100_000
            val publisher = k0_2.r0(data, PUBLISHER) as? String ?: ""

            return BaseBook(
                id,
                author,
                id,
                title,
                type,
                lix,
                description,
                wordCount,
                publisher
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun fromMap(data: MapType, key: String): BaseBook {
            // A null value fails the cast and gives listOf(""), not an empty list as in fromJSON.
            // The generic element type is unchecked, so a list of non-strings still passes here.
            val author = try {
                data[AUTHOR] as List<String>
            } catch (_: Throwable) {
                listOf("")
            }
            // isbn takes precedence over material_id, matching the key that toMap writes.
            val materialId = data[ISBN] as? String ?: data[MATERIAL_ID] as? String ?: ""
            val title = data[TITLE] as? String ?: data[MATERIAL_TTILE] as? String ?: ""
            val type = (data[MATERIAL_TYPE] as? String)?.let(BookType::from) ?: BookType.Unknown
            // Accepts several numeric shapes. For example, 42.9 becomes 42, "17" becomes 17, and
            // "abc" or a missing value becomes 0.
            val lix = when (val lix = data[LIX]) {
                is Int -> lix.toLong()
                is Long -> lix
                is Double -> lix.toLong()
                is Float -> lix.toLong()
                is String -> lix.toLongOrNull()
                else -> null
            } ?: 0
            val description = data[DESCRIPTION]?.toString()
            // Only a Long is accepted. Any other type, including Int, gives 100_000.
            val wordCount = data[WORD_COUNT] as? Long ?: 100_000
            val publisher = data[PUBLISHER] as? String ?: ""

            // Each relationship entry falls back to an empty kind, an empty material id and an
            // Unknown type. A missing list gives no relationships.
            val relationships = (data[RELATIONSHIPS] as? List<MapType>)?.map {
                val kind = it["kind"] as? String ?: ""
                val relMaterialId = it[MATERIAL_ID] as? String ?: ""
                val relType = (it[MATERIAL_TYPE] as? String)?.let(BookType::from) ?: BookType.Unknown
                BookRelationship(kind, relMaterialId, relType)
            } ?: emptyList()

            return BaseBook(
                key,
                author,
                materialId,
                title,
                type,
                lix,
                description,
                wordCount,
                publisher,
                relationships
            )
        }

        /**
         * Throws ClassCastException if obj is not a BaseBook.
         */
        override fun toMap(obj: Mappable): MapType {
            obj as BaseBook
            return obj.run {
                mapOf(
                    AUTHOR to author,
                    ISBN to materialId,
                    MATERIAL_TYPE to type.type,
                    TITLE to title,
                    DESCRIPTION to description,
                    WORD_COUNT to wordCount,
                    PUBLISHER to publisher
                )
            }
        }
    }
}
