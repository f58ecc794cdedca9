/*
 * Holds one library loan, built from a string-keyed map by the companion's fromMap and carried
 * between Android components as a Parcel. fromMap takes the book fields from BaseBook.fromMap,
 * reads the loan fields from the top-level map, and reads some of them from its nested "extra"
 * map. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * with the same null markers. toHistoryData builds a history entry from the cover and word count,
 * and the other ILoan members below are derived on each read.
 */
package com.dorbelia.library.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BookRelationship
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanLicense
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.models.Mapper
import common.util.parcel.adapters.time.InstantParceler
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.Instant

public class LoanCheckout(
    override val id: String,
    override val author: List<String>,
    override val isbn: String,
    override val title: String,
    override val type: BookType,
    override val lix: Long,
    override val description: String?,
    override val wordCount: Long,
    override val publisher: String,
    override val start: Instant,
    override val end: Instant,
    override val lastOpenedAt: Instant,
    public val coverUrl: Uri?,
    public val licenseId: String,
    public val loanProvider: String,
    public val libraryId: String,
    public val isReservation: Boolean,
    public val reservationId: String?,
    public val durationSeconds: Double?,
    public val encryptionKey: String,
    public val providerOrganization: String
) : ILoan, Parcelable {
    // The build's ILoan under this checkout's own fields; what it doesn't hold is empty, as in Loan.fromMap.
    override val materialId: String get() = isbn
    override val relationships: List<BookRelationship> get() = emptyList()
    /**
     * Recomputed on every read against the current time, so the same object turns inactive once
     * end has passed.
     */
    override val active: Boolean get() = end.isAfterNow
    override val chapterCount: Int? get() = null
    /**
     * Truncates toward zero, so 125.9 seconds gives 125; a null durationSeconds stays null.
     */
    override val duration: Long? get() = durationSeconds?.toLong()
    override val uid: String get() = ""
    override val publishDate: Instant get() = Instant.EPOCH
    override val orgId: String get() = libraryId
    override val loanResponseType: LoanResponseType get() = LoanResponseType.from(null)
    override val license: LoanLicense? get() = null
    override val isListenAndRead: Boolean get() = false
    override val originOrgId: String? get() = null

    fun toRequestLoanData(): Map<String, Any> {
        return emptyMap()
    }

    /**
     * A null coverUrl is stored as the text "null", and read_count is always 1. last_open is the
     * negated current time in milliseconds: 1_700_000_000_000 becomes -1_700_000_000_000, so an
     * ascending sort lists the most recently opened first.
     */
    override fun toHistoryData(): Map<String, Any> {
        val now = Instant.now()
        return mapOf(
            COVER_URL to coverUrl.toString(),
            "word_count" to wordCount,
            "read_count" to 1,
            "last_open" to -1 * now.millis
        )
    }

    override fun describeContents(): Int = 0
    /**
     * The field order here is the contract with createFromParcel below; adding, removing or
     * reordering a write needs the same change there. The type is written by enum name, so the
     * reader's valueOf needs a constant of that name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(author)
        dest.writeString(isbn)
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeLong(lix)
        dest.writeString(description)
        dest.writeLong(wordCount)
        dest.writeString(publisher)
        // The three instants go through InstantParceler in start, end, lastOpenedAt order, and the
        // reader calls create three times in that order.
        with(InstantParceler) {
            start.write(dest, flags)
            end.write(dest, flags)
            lastOpenedAt.write(dest, flags)
        }
        dest.writeParcelable(coverUrl, flags)
        dest.writeString(licenseId)
        dest.writeString(loanProvider)
        dest.writeString(libraryId)
        // The Boolean travels as an Int: 1 for true, 0 for false.
        dest.writeInt(if (isReservation) 1 else 0)
        dest.writeString(reservationId)
        // A nullable Double needs a presence flag: 1 followed by the value, or a lone 0. The
        // reader checks the flag before it reads a double.
        durationSeconds?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(encryptionKey)
        dest.writeString(providerOrganization)
    }

    /**
     * Each key must match the stored entry name exactly, and the keys mix camelCase and
     * snake_case. fromMap looks up LIBRARY_ID, IS_RESERVATION, RESERVATION_ID, EXPIRES and
     * ENCRYPTION_KEY in "extra", and all the others in the top-level map.
     */
    public companion object : Mapper {

        const val LICENSE_ID = "licenseId"
        const val LOAN_PROVIDER = "loanProvider"
        const val LIBRARY_ID = "libraryId"
        const val IS_RESERVATION = "isReservation"
        const val RESERVATION_ID = "reservationId"
        const val DURATION_SECONDS = "duration_seconds"
        const val PROVIDER_ORGANIZATION = "provider_organization"
        const val ENCRYPTION_KEY = "encryption_key"
        const val EXPIRES = "expires"
        const val COVER_URL = "cover_url"
        const val CREATE_TIME = "create_time"
        const val LAST_OPENED_AT = "last_opened_at"
        const val PUBLISHER = "publisher"

        /**
         * Throws if create_time, licenseId, loanProvider, extra.expires or extra.libraryId is
         * missing or is not a String. Other fields fall back instead: lastOpenedAt to now,
         * isReservation to false, and the strings to "". A duration_seconds of 3600 (any Number)
         * becomes 3600.0; a missing one becomes 0.0, not null, so such a loan is written with the
         * presence flag 1.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): LoanCheckout {
            val inputFormetter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // The "extra" entry is required; if it is absent, this cast throws before any field is
            // read.
            val extra = data["extra"] as JSON
            val book = BaseBook.fromMap(data, key)
            return LoanCheckout(
                id = book.id,
                author = book.author,
                isbn = book.isbn,
                title = book.title,
                type = book.type,
                lix = book.lix,
                description = book.description,
                wordCount = book.wordCount,
                lastOpenedAt = (data[LAST_OPENED_AT] as? String)?.let { Instant.parse(it) }
                    ?: Instant.now(),
                coverUrl = Uri.parse((data[COVER_URL] as? String) ?: ""),
                start = Instant.parse(data[CREATE_TIME] as String),
                licenseId = data[LICENSE_ID] as String,
                loanProvider = data[LOAN_PROVIDER] as String,
                end = Instant.parse(extra[EXPIRES] as String),
                libraryId = extra[LIBRARY_ID] as String,
                isReservation = extra[IS_RESERVATION] as? Boolean == true,
                reservationId = extra[RESERVATION_ID] as? String,
                durationSeconds = (data[DURATION_SECONDS] as? Number)?.toDouble() ?: 0.0,
                encryptionKey = extra[ENCRYPTION_KEY] as? String ?: "",
                providerOrganization = data[PROVIDER_ORGANIZATION] as? String ?: "",
                publisher = data[PUBLISHER] as? String ?: ""
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<LoanCheckout> = object : Parcelable.Creator<LoanCheckout> {
            override fun createFromParcel(parcel: Parcel): LoanCheckout {
                // Reads follow writeToParcel's order. The !! on required strings throws if the
                // parcel holds null. publisher alone falls back to "".
                return LoanCheckout(
                    id = parcel.readString()!!,
                    author = parcel.createStringArrayList()!!,
                    isbn = parcel.readString()!!,
                    title = parcel.readString()!!,
                    type = BookType.valueOf(parcel.readString()!!),
                    lix = parcel.readLong(),
                    description = parcel.readString(),
                    wordCount = parcel.readLong(),
                    publisher = parcel.readString() ?: "",
                    start = InstantParceler.create(parcel) as Instant,
                    end = InstantParceler.create(parcel) as Instant,
                    lastOpenedAt = InstantParceler.create(parcel) as Instant,
                    coverUrl = parcel.readParcelable(LoanCheckout::class.java.classLoader),
                    licenseId = parcel.readString()!!,
                    loanProvider = parcel.readString()!!,
                    libraryId = parcel.readString()!!,
                    isReservation = parcel.readInt() != 0,
                    reservationId = parcel.readString(),
                    durationSeconds = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    encryptionKey = parcel.readString()!!,
                    providerOrganization = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoanCheckout?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Throws for any input, so a LoanCheckout cannot be turned back into a map through this
         * Mapper.
         */
        override fun toMap(obj: Mappable): Map<String, Any?> {
            throw NotImplementedError()
        }
    }
}
