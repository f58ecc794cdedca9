/*
 * Holds one loaned book on top of the BaseBook fields. The companion's fromMap builds it from a
 * string-keyed map and CREATOR builds it from a Parcel. fromMap lets BaseBook.fromMap parse the
 * shared fields, then reads the loan keys, using defaults when a value is absent or has another
 * type. writeToParcel and createFromParcel must visit fields in the same order, with each nullable
 * number and the license preceded by an int flag. toHistoryData returns a smaller map of the
 * book's descriptive fields.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.DataUtils
import di.ClockTime
import org.joda.time.Instant
import parceling.writeInstant
import time.toJodaInstant

class Loan(
        override val id: String,
        override val author: List<String>,
        override val materialId: String,
        override val title: String,
        override val type: BookType,
        override val lix: Long,
        override val description: String?,
        override val wordCount: Long,
        override val publisher: String,
        override val start: Instant,
        override val end: Instant,
        override val lastOpenedAt: Instant,
        override val active: Boolean,
        override val chapterCount: Int?,
        override val duration: Long?,
        override val uid: String,
        override val publishDate: Instant,
        override val orgId: String,
        override val loanResponseType: LoanResponseType,
        override val license: LoanLicense?,
        override val isListenAndRead: Boolean = false,
        override val originOrgId: String?,
) : BaseBook(id, author, materialId, title, type, lix, description, wordCount, publisher), ILoan, Parcelable {

    /**
     * True while end lies after the current system time in milliseconds; a loan parsed without an
     * END value gets Instant.EPOCH and so is never valid.
     */
    val isValid : Boolean
        get() = end.isAfter(System.currentTimeMillis())

    /**
     * A null description becomes an empty string, and added is stamped with ClockTime.now() on
     * each call; the isbn entry is appended only when materialId is non-empty.
     */
    override fun toHistoryData(): Map<String, Any?> {
        return mapOf(
                "description" to (description ?: ""),
                "author" to author,
                "title" to title,
                "material_type" to type,
                "lix" to lix,
                "added" to ClockTime.now()
        ).let { if (materialId.isNotEmpty()) it + ("isbn" to materialId) else it }
    }

    /**
     * Only id is compared, so two loans with the same id match even if every other field differs.
     */
    fun equals(other: Loan): Boolean {
        return id == other.id
    }

    companion object : Mapper {
        const val MATERIAL_ID = "material_id"
        const val SECTIONS = "word_count_chapter"
        const val END = "end"
        const val START = "start"
        const val LAST_OPENED_AT = "last_opened_at"
        const val UID = "uid"
        const val PUBLISH_DATE = "publish_date"
        const val PUBLISHER = "publisher"
        const val ACTIVE = "active"
        const val CHAPTER_COUNT = "chapter_count"
        const val DURATION = "duration"
        const val ORG_ID = "org_id"
        const val LOAN_REQUEST_TYPE = "loan_request_type"
        const val LICENSE = "license"
        const val IS_LISTEN_AND_READ = "is_listen_and_read"
        const val ORIGIN_ORG_ID = "origin_org_id"

        override fun fromMap(data: Map<String, Any?>, key: String): Loan {
            // Entries in the SECTIONS list that are not maps are skipped; a map with a non-String
            // filename or non-Long words is logged and dropped without stopping the rest.
            var sections = emptyList<BookSection>()
            (data[Loan.SECTIONS] as? List<*>)?.forEach {
                if (it is Map<*, *>) {
                    try {
                        val filename = it["filename"] as String
                        val words = (it["words"] as Long).toInt()
                        sections += BookSection(filename, words)
                    } catch (exception: Throwable) {
                        AppLogger.log("Book", "Failed parsing BookSection ${exception.message ?: ""}")
                    }
                }
            }
            // Shared fields come from BaseBook.fromMap; only author may be replaced below.
            val base = BaseBook.fromMap(data, key)
            // A String author is split on comma-space, so "Ann, Bo" becomes [Ann, Bo], and any
            // other type keeps base.author. Missing START, END or PUBLISH_DATE become
            // Instant.EPOCH, while a missing LAST_OPENED_AT becomes the current instant. LICENSE
            // is cast with a plain cast, so it must hold a map.
            return Loan(
                base.id,
                (data["author"] as? String)?.split(", ")
                    ?: base.author,
                base.materialId,
                base.title,
                base.type,
                base.lix,
                base.description,
                base.wordCount,
                base.publisher,
                (data[START] as? ClockTime)?.toJodaInstant() ?: Instant.EPOCH,
                (data[END] as? ClockTime)?.toJodaInstant() ?: Instant.EPOCH,
                (data[LAST_OPENED_AT] as? ClockTime)?.toJodaInstant() ?: Instant.now(),
                data[ACTIVE] as? Boolean ?: false,
                DataUtils.toInteger(data[CHAPTER_COUNT]),
                DataUtils.toLong(data[DURATION]),
                (data[UID] as? String) ?: "",
                (data[PUBLISH_DATE] as? ClockTime)?.toJodaInstant() ?: Instant.EPOCH,
                (data[ORG_ID] as? String) ?: "",
                LoanResponseType.from(data[LOAN_REQUEST_TYPE] as? String),
                LoanLicense.fromMap(data[LICENSE] as Map<String, Any?>, key),
                (data[IS_LISTEN_AND_READ] as? Boolean) ?: false,
                data[ORIGIN_ORG_ID] as? String
            )

        }

        override fun toMap(obj: Mappable): Map<String, Any?> {
            throw NotImplementedError()
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, and a change to one side
         * must be mirrored on the other; description and originOrgId are the only strings that may
         * come back null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Loan> = object : Parcelable.Creator<Loan> {
            override fun createFromParcel(parcel: Parcel): Loan {
                // Instants are parsed from the strings writeInstant produced. For chapterCount, a
                // flag int is read first and the value only when the flag is non-zero. With a flag
                // of 0, chapterCount is null and the next int read is the duration flag.
                return Loan(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    BookType.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    Instant.parse(parcel.readString()),
                    Instant.parse(parcel.readString()),
                    Instant.parse(parcel.readString()),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString()!!,
                    Instant.parse(parcel.readString()),
                    parcel.readString()!!,
                    LoanResponseType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) LoanLicense.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Loan?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name and read back with valueOf, so the names must match on both sides.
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
        writeInstant(start, dest)
        writeInstant(end, dest)
        writeInstant(lastOpenedAt, dest)
        dest.writeInt(if (active) 1 else 0)
        // A 0 flag marks null with no value after it; a 1 flag is followed by the int itself.
        if (chapterCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chapterCount)
        }
        // Same flag scheme, with the value written as a long.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration)
        }
        dest.writeString(uid)
        writeInstant(publishDate, dest)
        dest.writeString(orgId)
        dest.writeString(loanResponseType.name)
        // The license writes its own fields right after the flag, matching LoanLicense.CREATOR on
        // the read side.
        if (license == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            license.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isListenAndRead) 1 else 0)
        dest.writeString(originOrgId)
    }
}
