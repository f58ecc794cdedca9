/*
 * Holds a user profile: terms acceptance, display name, gender, birthday, reading velocity and
 * history consent. The companion builds a Profile from a string-keyed map and writes one back.
 * Instances are never changed: setReadingVelocity returns a copy. The remaining BaseProfile
 * members are computed from these fields on each read.
 */
package com.dorbelia.library.models

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CompleteOnboardings
import com.dorbelia.core.models.ConnectedAuth
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.models.Mapper
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.ThirdPartyAuthProvider
import com.dorbelia.core.models.UserRole
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.Instant

public class Profile(
    override val id: String,
    public override val acceptedTerms: Instant? = null,
    public override val displayName: String,
    public override val displayGender: Gender = Gender.Unknown,
    public val birthday: Date? = null,
    public override val displayBirthYear: Int?,
    public override val readingVelocity: Long,
    public override val historyConsent: Boolean
) : BaseProfile {
    // The build's BaseProfile asks more than this profile holds: the rest is empty, or comes from what it has.
    override val email: String get() = ""
    override val organizations: List<String> get() = emptyList()
    override val organizationRoles: Map<String, UserRole> get() = emptyMap()
    override val groups: List<String> get() = emptyList()
    override val groupOrganizations: Map<String, String> get() = emptyMap()
    /**
     * Builds a new US-locale formatter on each read; a null birthday gives null.
     */
    override val birthDate: String? get() = birthday?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
    override val gender: CustomGender get() = CustomGender(id, displayGender, null)
    override val studentLevel: Int? get() = null
    override val name: String? get() = displayName
    override val selectedOrg: String? get() = null
    /**
     * Counts whole years from the birthday to today's local date, so a day before someone's 24th
     * birthday gives 23; a null birthday gives null.
     */
    override val age: Int? get() = birthday?.let { org.joda.time.Years.yearsBetween(org.joda.time.LocalDate(it), org.joda.time.LocalDate.now()).years }
    override val lastProviderLogin: Map<ThirdPartyAuthProvider, Instant> get() = emptyMap()
    override val origin: ProviderOrigin get() = ProviderOrigin.Dorbelia
    override val organizationOrigins: Map<String, List<OrganizationContext>> get() = emptyMap()
    override val completeOnboardings: CompleteOnboardings get() = CompleteOnboardings()
    override val isAnonymous: Boolean get() = false
    override val skolonId: String? get() = null
    override val microsoftAuth: ConnectedAuth? get() = null
    override val googleAuth: ConnectedAuth? get() = null
    /**
     * Null when age is unknown; an age of exactly 18 counts as adult.
     */
    override fun isAdult(): Boolean? = age?.let { it >= 18 }

    /**
     * Compares by id only, as an overload that takes Profile rather than Any, so it is not used
     * where equals(Any?) is called.
     */
    public fun equals(other: Profile): Boolean {
        return this.id == other.id
    }

    /**
     * Returns a new Profile with every other field copied; the receiver keeps its old velocity.
     */
    public fun setReadingVelocity(velocity: Long): Profile {
        return Profile(
            id,
            acceptedTerms,
            displayName,
            displayGender,
            birthday,
            displayBirthYear,
            velocity,
            historyConsent
        )
    }

    public companion object : Mapper {
        const val DISPLAY_NAME = "display_name"
        const val GENDER = "gender"
        const val BIRTHDAY = "birthday"
        const val ACCEPTED_TERMS = "accepted_terms"
        const val HISTORY_CONSENT = "history_consent"

        /**
         * Catching Throwable turns a missing, non-String or unparseable accepted_terms or birthday
         * into null rather than an error. A missing or non-Boolean history_consent defaults to
         * true. displayBirthYear is always null and readingVelocity is always 0, so a caller needs
         * setReadingVelocity to apply a real value.
         */
        public override fun fromMap(data: Map<String, Any?>, key: String): Profile {
            val acceptedTerms = try {
                Instant.parse(data[ACCEPTED_TERMS] as String)
            } catch (e: Throwable) {
                null
            }
            val birthday = try {
                // The birthday is parsed as a full instant and then turned into a Date; a plain
                // date without a time part depends on what Instant.parse accepts.
                Instant.parse(data[BIRTHDAY] as String).toDate()
            } catch (e: Throwable) {
                null
            }
            val gender = Gender.from(data[GENDER] as? String)
            val displayName = data[DISPLAY_NAME] as? String ?: ""
            val consent = data[HISTORY_CONSENT] as? Boolean ?: true
            return Profile(
                key,
                acceptedTerms,
                displayName,
                gender,
                birthday,
                null,
                0,
                consent
            )
        }

        /**
         * obj must be a Profile or the cast throws. Both times use the pattern with a zone offset.
         * A missing birthday is written as "", but missing terms are written as null. The gender
         * value is lowercased with the US locale. displayBirthYear and readingVelocity are not
         * written, so fromMap cannot restore them from this map.
         */
        public override fun toMap(obj: Mappable): Map<String, Any?> {
            obj as Profile
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            val acceptedTerms = obj.acceptedTerms?.let { formatter.format(it.toDate()) }
            val birthday = obj.birthday?.let { formatter.format(it) } ?: ""
            return mapOf(
                ACCEPTED_TERMS to acceptedTerms,
                BIRTHDAY to birthday,
                GENDER to obj.displayGender.value.lowercase(Locale.US),
                DISPLAY_NAME to obj.displayName,
                HISTORY_CONSENT to obj.historyConsent
            )
        }
    }
}
