/*
 * Describes a book returned by search, adding duration, publish date, score, collection volume,
 * category and genre to the fields it passes to BaseBook. Instances come from fromJSON, fromMap,
 * or a Parcel via CREATOR. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order, with each nullable number preceded by a 0/1 presence flag.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.k0_2
import convert.toDouble
import json.jsonArrayToList2
import json.toList
import util.toInteger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes null and an empty string to two BaseBook slots that have no matching field here.
 */
class SearchBook(
  override val id: String,
  override val materialId: String,
  override val type: BookType,
  override val wordCount: Long,
  val durationSeconds: Double?,
  override val lix: Long,
  override val author: List<String>,
  val publishDate: String?,
  override val title: String,
  val score: Double?,
  val collectionVolumeNumber: Int? = null,
  val category: List<String>? = null,
  val genre: List<String>? = null,
) : BaseBook(
  id,
  author,
  materialId,
  title,
  type,
  lix,
  null,
  wordCount,
  "",
) {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(materialId)
    dest.writeString(type.name)
    dest.writeLong(wordCount)
    // A 0 flag marks null so the reader skips the double; without it a missing value could not be
    // told apart from the next field.
    if (durationSeconds == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(durationSeconds)
    }
    dest.writeLong(lix)
    dest.writeStringList(author)
    dest.writeString(publishDate)
    dest.writeString(title)
    if (score == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(score)
    }
    if (collectionVolumeNumber == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(collectionVolumeNumber)
    }
    // A null list is written so that createStringArrayList returns null on read, which keeps
    // category and genre nullable.
    dest.writeStringList(category)
    dest.writeStringList(genre)
  }

  /**
   * Reads in exactly the order writeToParcel writes. Id, materialId, type name, author and title
   * must be non-null, or the !! throws.
   */
  class Creator : Parcelable.Creator<SearchBook> {
    override fun createFromParcel(parcel: Parcel): SearchBook {
      return SearchBook(
        parcel.readString()!!,
        parcel.readString()!!,
        BookType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readLong(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
      )
    }

    override fun newArray(size: Int): Array<SearchBook?> = arrayOfNulls(size)
  }

  companion object : Mapper {
    const val TITLE = "title"
    const val AUTHOR = "author"
    const val PUBLISH_DATE = "publish_date"
    const val SCORE = "score"

    @JvmField
    val CREATOR = Creator()

    @Throws(JSONException::class)
    fun fromJSON(data: JSONObject): SearchBook {
      // Fails when the entry has no ISBN
      k0_2.r0(data, "isbn") as String
      // Id, materialId, type, word count and lix come from BaseBook.fromJSON. Author falls back to
      // an empty list when its key is null.
      return BaseBook.fromJSON(data).let { book ->
        SearchBook(
          id = book.id,
          materialId = book.materialId,
          type = book.type,
          wordCount = book.wordCount,
          durationSeconds = k0_2.r0(data, "duration_seconds").toDouble(),
          lix = book.lix,
          author = if (data.isNull(AUTHOR)) emptyList() else (data[AUTHOR] as JSONArray).jsonArrayToList2(),
          publishDate = k0_2.r0(data, PUBLISH_DATE) as String?,
          title = k0_2.r0(data, TITLE) as String,
          score = k0_2.r0(data, SCORE).toDouble(),
          collectionVolumeNumber = k0_2.r0(data, Book.COLLECTION_VOLUME_NUMBER).toInteger(),
          category = k0_2.M(data, Book.CATEGORY)?.toList<String>(),
          genre = k0_2.M(data, Book.GENRE)?.toList<String>(),
        )
      }
    }

    override fun toMap(obj: Mappable): Map<String, Any?> =
      throw NotImplementedError()

    /**
     * Shared fields come from PreviewBook.fromMap. Author falls back to a list holding one empty
     * string if the value is missing or not a list. Volume number, category and genre stay null.
     */
    override fun fromMap(data: Map<String, Any?>, key: String): SearchBook =
      PreviewBook.fromMap(data, key).let { book ->
        SearchBook(
          id = book.id,
          materialId = book.materialId,
          type = book.type,
          wordCount = book.wordCount,
          durationSeconds = book.durationSeconds,
          lix = book.lix,
          author = runCatching { data[AUTHOR] as List<String> }.getOrDefault(listOf("")),
          publishDate = data[PUBLISH_DATE] as String?,
          title = data[TITLE] as String,
          score = (data[SCORE]).toDouble(),
        )
      }
  }
}
