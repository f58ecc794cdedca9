/*
 * Models a lightweight book listing that can be built from JSON, read from and written to a plain
 * map, or passed as a Parcelable. The companion supplies these factories, acts as the Mapper for
 * the class and shares the key constants. Only the parcel carries every constructor field.
 * durationSeconds can stay null from JSON or the parcel, but the map falls back to 0.0.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.optValue
import org.json.JSONException
import org.json.JSONObject
import app.dorbelia.prefs.DataUtils

/**
 * The base class always gets empty authors, title and publisher. Category and genre travel only
 * through the parcel; the map and JSON forms never set them.
 */
open class PreviewBook(
    override val id: String,
    override val materialId: String,
    override val type: BookType,
    override val wordCount: Long = 0,
    override val author: List<String> = listOf(),
    open val durationSeconds: Double?,
    override val lix: Long = 0,
    val collectionVolumeNumber: Int? = null,
    val category: List<String>? = null,
    val genre: List<String>? = null,
) : BaseBook(
    id = id,
    author = listOf(),
    materialId = materialId,
    title = "",
    type = type,
    lix = lix,
    description = null,
    wordCount = wordCount,
    publisher = "",
), Mappable, Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the wire format; CREATOR reads the same sequence, so any added or moved
     * field must change both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(materialId)
        dest.writeString(type.name)
        dest.writeLong(wordCount)
        dest.writeStringList(author)

        // Copied to a local because durationSeconds is open, so Kotlin cannot smart-cast the
        // property to non-null.
        val durationSeconds = this.durationSeconds
        if (durationSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(durationSeconds)
        }

        dest.writeLong(lix)

        if (collectionVolumeNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectionVolumeNumber)
        }

        // Parcel writes a null list as a null marker, so createStringArrayList gives back null for
        // category and genre; author uses !! on read because its type is non-null.
        dest.writeStringList(category)
        dest.writeStringList(genre)
    }

    companion object : Mapper {
        const val MATERIAL_ID = "material_id"
        const val MATERIAL_TYPE = "material_type"
        const val WORD_COUNT = "word_count"
        const val DURATION_SECONDS = "duration_seconds"
        const val COLLECTION_VOLUME_NUMBER = "collection_volume_number"
        const val LIX = "lix"

        @Throws(JSONException::class)
        fun fromJSON(data: JSONObject, key: String): PreviewBook {
            // Indexing a JSONObject calls get, which throws JSONException when the key is missing,
            // so material_id and lix must be present, while the other keys are read through
            // optValue.
            val materialId = data[MATERIAL_ID] as? String ?: ""
            // An absent or non-string type falls back to Unknown, as does a null from
            // BookType.from.
            val bookType = (data.optValue(MATERIAL_TYPE) as? String)?.let { BookType.from(it) }
                ?: BookType.Unknown
            val wordCount = DataUtils.toLong(data.optValue(WORD_COUNT)) ?: 0L
            val durationSeconds = DataUtils.toDouble(data.optValue(DURATION_SECONDS))
            val lix = DataUtils.toLong(data[LIX]) ?: 0L
            val collectionVolumeNumber = DataUtils.toInteger(data.optValue(COLLECTION_VOLUME_NUMBER))

            // The caller's key becomes id, not any value inside the JSON.
            return PreviewBook(
                key,
                materialId,
                bookType,
                wordCount,
                listOf(),
                durationSeconds,
                lix,
                collectionVolumeNumber,
            )
        }

        override fun toMap(obj: Mappable): Map<String, Any?> {
            // The cast throws ClassCastException for any other Mappable, so only PreviewBook
            // instances may be passed.
            obj as PreviewBook
            // Stores type.type, which fromMap reads back with BookType.from, whereas the parcel
            // stores type.name and reads it with valueOf; author, category and genre are not
            // written.
            return mapOf(
                MATERIAL_ID to obj.materialId,
                WORD_COUNT to obj.wordCount,
                DURATION_SECONDS to obj.durationSeconds,
                MATERIAL_TYPE to obj.type.type,
                LIX to obj.lix,
                COLLECTION_VOLUME_NUMBER to obj.collectionVolumeNumber,
            )
        }

        override fun fromMap(data: Map<String, Any?>, key: String): PreviewBook {
            // Map lookups return null for missing keys, so these reads do not throw on absence the
            // way fromJSON's indexed reads do.
            val materialId = data[MATERIAL_ID] as? String ?: ""
            val bookType = (data[MATERIAL_TYPE] as? String)?.let { BookType.from(it) }
                ?: BookType.Unknown
            // Word count defaults to 0; for duration below, a Long 90 becomes 90.0, a Double
            // passes through, and any other type or absence gives 0.0.
            val wordCount = DataUtils.toLong(data[WORD_COUNT]) ?: 0L
            // Stored either as a whole number or a fractional one
            val durationSeconds = when (data[DURATION_SECONDS]) {
                is Long -> DataUtils.toLong(data[DURATION_SECONDS])?.toDouble()
                is Double -> DataUtils.toDouble(data[DURATION_SECONDS])
                else -> 0.0
            }
            val lix = DataUtils.toLong(data[LIX]) ?: 0L
            val collectionVolumeNumber = DataUtils.toInteger(data[COLLECTION_VOLUME_NUMBER])

            return PreviewBook(
                id = key,
                materialId = materialId,
                type = bookType,
                wordCount = wordCount,
                author = listOf(),
                durationSeconds = durationSeconds,
                lix = lix,
                collectionVolumeNumber = collectionVolumeNumber
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewBook> {
            // Reads in writeToParcel's exact order; each 0 flag yields null without reading a
            // value, matching the writer, which skips it.
            override fun createFromParcel(parcel: Parcel) = PreviewBook(
                id = parcel.readString()!!,
                materialId = parcel.readString()!!,
                type = BookType.valueOf(parcel.readString()!!),
                wordCount = parcel.readLong(),
                author = parcel.createStringArrayList()!!,
                durationSeconds = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lix = parcel.readLong(),
                collectionVolumeNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                category = parcel.createStringArrayList(),
                genre = parcel.createStringArrayList(),
            )

            override fun newArray(size: Int): Array<PreviewBook?> = arrayOfNulls(size)
        }
    }
}
