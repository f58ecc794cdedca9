/*
 * Models a book record that adds language, duration, page, file, classification, contributor,
 * series and age fields to BaseBook, and converts it to and from a key-value map, a JSONObject and
 * an Android Parcel. Both readers first build a BaseBook from the shared fields and copy them
 * across. They then read the Book-only fields with lenient casts that fall back to null, 0.0, an
 * empty list or ["-"]. writeToParcel and CREATOR must keep one field order, with each nullable
 * number preceded by a presence flag and each list by its size.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.k0_2
import json.toList
import org.joda.time.Instant
import org.json.JSONException
import org.json.JSONObject
import app.dorbelia.prefs.AppLogger
import util.toDoubleValue
import util.toInteger
import util.toLongValue

/**
 * Holds only read-only values; id, author, materialId, title, type, lix, description, wordCount,
 * publisher and relationships are also passed on to BaseBook.
 */
class Book(
    override val id: String,
    override val author: List<String>,
    override val materialId: String, // ISBN
    override val title: String,
    override val type: BookType,
    override val lix: Long,
    override val description: String?,
    override val wordCount: Long,
    val collectionVolumeNumber: Int? = null,
    val language: String? = null,
    val durationSeconds: Double,
    val physicalBookPageCount: Long? = null,
    val fileSize: String? = null,
    val category: List<String>? = null,
    val genre: List<String>? = null,
    val sections: List<BookSection> = emptyList(),
    val fileBytes: Long? = null,
    val publishDate: Instant? = null,
    override val publisher: String = "",
    val publisherKey: String? = null,
    val tags: List<String>? = null,
    val audioBookNarrator: List<String> = emptyList(),
    val translator: List<String> = emptyList(),
    val seriesTitle: String? = null,
    val targetAges: List<Int> = emptyList(),
    override val relationships: List<BookRelationship> = emptyList()
) : BaseBook(id, author, materialId, title, type, lix, description, wordCount, publisher, relationships),
    Parcelable {

    /**
     * A paper book in the form app.elridex's loadEvmeRiaDetails builds it: [totalPageCount] is its
     * [physicalBookPageCount]; a paper book has no duration (0), and a Book holds no rating.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        materialId: String, wordCount: Long, type: BookType, lix: Long, title: String, id: String, publisher: String,
        description: String?, author: List<String>, totalPageCount: Long?, collectionVolumeNumber: Int?, rating: Double,
    ) : this(
        id, author, materialId, title, type, lix, description, wordCount, collectionVolumeNumber, durationSeconds = 0.0,
        physicalBookPageCount = totalPageCount, publisher = publisher,
    )
    
    /**
     * Compares ids only, so books with the same id but different titles match here. This is an
     * overload taking a Book, not an override of equals(Any?), so it runs only when called by
     * name; == and hash-based collections use the inherited equals.
     */
    fun equals(other: Book): Boolean {
        return id == other.id
    }

    /**
     * Acts as this type's Mapper and holds the field keys; the map reader spells several keys as
     * literals equal to these constants, so renaming a key means changing both places.
     */
    companion object : Mapper {
        const val LANGUAGE = "language"
        const val TAGS = "tags"
        const val PUBLISH_DATE = "publish_date"
        const val DURATION_SECONDS = "duration_seconds"
        const val PAPER_PAGE_COUNT = "pages"
        const val CATEGORY = "category"
        const val GENRE = "genre"
        /**
         * Key for the sections list, which the map reader expects as maps with filename and words
         * entries.
         */
        const val SECTIONS = "word_count_chapters"
        const val PUBLISHER = "publisher"
        const val PUBLISHER_KEY = "publisher_key"
        const val FILE_BYTES = "file_bytes"
        const val FILE_SIZE = "file_size"
        const val COLLECTION_TITLE = "collection_title"
        const val COLLECTION_VOLUME_NUMBER = "collection_volume_number"
        const val TARGET_AGES = "target_ages"

        const val TRANSLATOR = "translator"
        /**
         * Key for audioBookNarrator; in the map reader a missing value reads back as ["-"].
         */
        const val NARRATOR = "narrator"

        /**
         * Casts obj to Book, so any other Mappable throws ClassCastException, and returns the
         * fields as a read-only map.
         */
        override fun toMap(obj: Mappable): Map<String, Any?> {
            val book = obj as Book

            // The map has no id, file_bytes, target_ages or relationship entries; publishDate goes
            // in as an Instant and sections as BookSection objects, whereas fromMap parses
            // publish_date only from a String and sections only from maps.
            return mapOf(
                "author" to book.author,
                "isbn" to book.materialId,
                "material_type" to book.type.type,
                "lix" to book.lix,
                LANGUAGE to book.language,
                PUBLISH_DATE to book.publishDate,
                PUBLISHER to book.publisher,
                PUBLISHER_KEY to book.publisherKey,
                TAGS to book.tags,
                "title" to book.title,
                "description" to book.description,
                "word_count" to book.wordCount,
                DURATION_SECONDS to book.durationSeconds,
                PAPER_PAGE_COUNT to book.physicalBookPageCount,
                FILE_SIZE to book.fileSize,
                CATEGORY to book.category,
                GENRE to book.genre,
                SECTIONS to book.sections,
                NARRATOR to book.audioBookNarrator,
                TRANSLATOR to book.translator,
                COLLECTION_TITLE to book.seriesTitle,
                COLLECTION_VOLUME_NUMBER to book.collectionVolumeNumber
            )
        }

        /**
         * Rebuilds a Book from a key-value map, passing key to BaseBook.fromMap for the shared
         * fields. Most Book-only fields use a safe or caught cast, so a missing or wrongly typed
         * value becomes a default instead of failing; a malformed publish_date string still throws
         * from Instant.parse.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): Book {
            var sections: List<BookSection> = emptyList()
            (data["word_count_chapters"] as? List<*>)?.forEachIndexed { _, it ->
                val section = it as? Map<String, Any>
                // Each entry is handled on its own: a non-map entry is skipped silently, and a map
                // whose filename is not a String or whose words is not a Long is logged and
                // skipped. For example, [{filename: "a", words: 120L}, {filename: "b", words: 5 as
                // an Int}] yields one section, a with 120 words.
                try {
                    section?.let {sec ->
                        sections = sections.plus(
                            BookSection(
                                filename = sec["filename"] as String,
                                wordCount = (sec["words"] as Long).toInt()
                            )
                        )
                    }
                } catch (bookSectionException: Throwable) {
                    AppLogger.log("Book", "Failed parsing BookSection ${bookSectionException.message ?: ""}")
                }
            }
            val baseBook = BaseBook.fromMap(data, key)
            // duration_seconds is used as a Double, widened from a Long, or else set to 0.0: 3600L
            // gives 3600.0, while an Int 3600 or a string gives 0.0.
            return Book(
                id = baseBook.id,
                author = baseBook.author,
                materialId = baseBook.materialId,
                language = data["language"] as? String,
                title = baseBook.title,
                type = baseBook.type,
                lix = baseBook.lix,
                description = baseBook.description,
                wordCount = baseBook.wordCount,
                publisher = baseBook.publisher,
                publishDate = (data["publish_date"] as? String)?.let { Instant.parse(it) },
                publisherKey = data["publisher_key"] as? String,
                tags = data["tags"] as? List<String>,
                durationSeconds = if (data["duration_seconds"] is Double) (data["duration_seconds"] as Double) else
                    if (data["duration_seconds"] is Long) (data["duration_seconds"] as Long).toDouble() else 0.0,
                physicalBookPageCount = data["pages"] as? Long,
                fileSize = data["file_size"] as? String,
                category = data["category"] as? List<String>,
                genre = data["genre"] as? List<String>,
                sections = sections,
                fileBytes = data["file_bytes"] as? Long,
                audioBookNarrator = try {
                    // A null or non-list narrator value fails this cast and falls to the catch.
                    data["narrator"] as List<String>
                } catch (e: Throwable) {
                    // The fallback is the single entry "-", not the constructor's empty-list
                    // default; translator below follows the same rule.
                    listOf("-")
                },
                translator = try {
                    data["translator"] as List<String>
                } catch (e: Throwable) {
                    listOf("-")
                },
                seriesTitle = data["collection_title"] as? String,
                targetAges = data["target_ages"] as? List<Int> ?: emptyList(),
                collectionVolumeNumber = data["collection_volume_number"].toInteger(),
                relationships = baseBook.relationships
            )
        }

        /**
         * Reads a Book from a JSONObject, taking shared fields from fromJSON and the rest through
         * k0_2 lookups; unlike the map reader, it always leaves sections and relationships empty.
         */
        @Throws(JSONException::class)
        fun fromMap(data: JSONObject): Book {
            val baseBook = fromJSON(data)
            // Where a conversion yields null, durationSeconds becomes 0.0, narrator and translator
            // become ["-"] and targetAges becomes an empty list; the other nullable fields stay
            // null.
            return Book(
                id = baseBook.id,
                author = baseBook.author,
                materialId = baseBook.materialId,
                language = k0_2.r0(data, LANGUAGE) as? String,
                publishDate = (k0_2.r0(data, PUBLISH_DATE) as? String)?.let { Instant.parse(it) },
                publisher = baseBook.publisher,
                publisherKey = k0_2.r0(data, PUBLISHER_KEY) as? String,
                tags = k0_2.M(data, TAGS)?.toList<String>(),
                title = baseBook.title,
                type = baseBook.type,
                lix = baseBook.lix,
                description = baseBook.description,
                wordCount = baseBook.wordCount,
                durationSeconds = k0_2.r0(data, DURATION_SECONDS).toDoubleValue() ?: 0.0,
                physicalBookPageCount = k0_2.r0(data, PAPER_PAGE_COUNT).toLongValue(),
                fileSize = k0_2.r0(data, FILE_SIZE) as? String,
                category = k0_2.M(data, CATEGORY)?.toList<String>(),
                genre = k0_2.M(data, GENRE)?.toList<String>(),
                sections = emptyList(),
                fileBytes = k0_2.r0(data, FILE_BYTES) as? Long,
                audioBookNarrator = k0_2.M(data, NARRATOR)?.toList<String>() ?: listOf("-"),
                translator = k0_2.M(data, TRANSLATOR)?.toList<String>() ?: listOf("-"),
                seriesTitle = k0_2.r0(data, COLLECTION_TITLE) as? String,
                targetAges = k0_2.M(data, TARGET_AGES)?.toList<Int>() ?: emptyList(),
                collectionVolumeNumber = k0_2.r0(data, COLLECTION_VOLUME_NUMBER).toInteger(),
                relationships = emptyList()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Book> = object :
            Parcelable.Creator<Book> {
            // Reads fields in exactly the order writeToParcel writes them, so one read out of
            // place shifts every later value. Required strings are asserted with !!, and
            // BookType.valueOf throws IllegalArgumentException for an unknown name.
            override fun createFromParcel(parcel: Parcel): Book {
                // Each nullable number is read as a flag and then, only for a nonzero flag, its
                // value. For example, collectionVolumeNumber 3 was written as 1 then 3 and reads
                // back as 3, while null was written as a single 0.
                return Book(
                    id = parcel.readString()!!,
                    author = parcel.createStringArrayList()!!,
                    materialId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    BookType.valueOf(parcel.readString()!!),
                    lix = parcel.readLong(),
                    description = parcel.readString(),
                    wordCount = parcel.readLong(),
                    collectionVolumeNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    language = parcel.readString(),
                    durationSeconds = parcel.readDouble(),
                    physicalBookPageCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    fileSize = parcel.readString(),
                    category = parcel.createStringArrayList(),
                    genre = parcel.createStringArrayList(),
                    sections = MutableList(parcel.readInt()) {
                        // Runs once per counted section, in order, each call consuming that
                        // section's own parcel fields.
                        BookSection.CREATOR.createFromParcel(parcel)
                    },
                    fileBytes = if (parcel.readInt() == 0) null else parcel.readLong(),
                    publishDate = parcel.readSerializable() as Instant?,
                    publisher = parcel.readString()!!,
                    publisherKey = parcel.readString(),
                    tags = parcel.createStringArrayList(),
                    audioBookNarrator = parcel.createStringArrayList() as List<String>,
                    translator = parcel.createStringArrayList() as List<String>,
                    seriesTitle = parcel.readString(),
                    targetAges = mutableListOf<Int>().apply {
                        // The leading int is the number of ages, followed by that many ints.
                        repeat (parcel.readInt()) { add(parcel.readInt()) }
                    },
                    relationships = mutableListOf<BookRelationship>().apply {
                        repeat (parcel.readInt()) { add(BookRelationship.CREATOR.createFromParcel(parcel)) }
                    },
                )
            }

            override fun newArray(size: Int): Array<Book?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in the order createFromParcel reads them, so a new field must be added at
     * the same position in both.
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

        // Presence flag: 0 for null, or 1 followed by the value, so the reader knows whether a
        // value follows.
        if (collectionVolumeNumber == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(collectionVolumeNumber)
        }

        dest.writeString(language)
        dest.writeDouble(durationSeconds)

        if (physicalBookPageCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(physicalBookPageCount)
        }

        dest.writeString(fileSize)
        // writeStringList writes a null list as -1, which createStringArrayList reads back as
        // null, so a null category, genre or tags list stays null.
        dest.writeStringList(category)
        dest.writeStringList(genre)

        // The count goes first so the reader knows how many BookSection records follow.
        dest.writeInt(sections.size)
        sections.forEach { section ->
            section.writeToParcel(dest, flags)
        }

        if (fileBytes == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(fileBytes)
        }

        // A Joda Instant is Serializable, and a null publishDate reads back as null.
        dest.writeSerializable(publishDate)
        dest.writeString(publisher)
        dest.writeString(publisherKey)
        dest.writeStringList(tags)
        dest.writeStringList(audioBookNarrator)
        dest.writeStringList(translator)
        dest.writeString(seriesTitle)

        dest.writeInt(targetAges.size)
        targetAges.forEach { age ->
            dest.writeInt(age)
        }

        dest.writeInt(relationships.size)
        relationships.forEach { relationship ->
            relationship.writeToParcel(dest, flags)
        }
    }
}
