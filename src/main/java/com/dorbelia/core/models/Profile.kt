/*
 * Holds a user's account profile and converts it from two sources: a raw key-value map from a
 * backend document, and an Android Parcel. Every map-based profile is built by the companion's
 * private map function. It prefers encrypted fields and falls back to plain ones, decrypting with
 * the profile id and an optional preferences store. writeToParcel and CREATOR must stay in exact
 * step, because fields are read back by position. Nullable values carry a 0/1 presence flag and
 * maps carry their entry count. toMap returns an empty map, so the mapper only builds profiles and
 * never serializes them.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import dates.toJodaInstant
import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import androidx.datastore.preferences.core.MutablePreferences
import di.ClockTime
import util.decrypt
import util.decryptWithCache
import util.toInteger
import util.toLong

/**
 * Immutable profile that is both a BaseProfile and Parcelable; defaulted parameters let callers
 * omit provider, onboarding, anonymity and connected-auth data.
 */
class Profile(

    override val id: String,

    override val email: String,

    // a list of ids that identifies what organizations the user belongs to.
    override val organizations: List<String>,

    override val organizationRoles: Map<String, UserRole>,

    // a list of ids that identifies what groups the user belongs to.
    override val groups: List<String>,

    override val groupOrganizations: Map<String, String>,

    override val birthDate: String?,

    override val displayName: String,

    override val gender: CustomGender,

    override val studentLevel: Int?,

    override val name: String?,

    override val selectedOrg: String?,

    override val readingVelocity: Long,

    override val historyConsent: Boolean,

    override val acceptedTerms: Instant? = null,

    override val age: Int?,

    // provider: last-login
    override val lastProviderLogin: Map<ThirdPartyAuthProvider, Instant> = emptyMap<ThirdPartyAuthProvider, Instant>(),

    override val origin: ProviderOrigin = ProviderOrigin.Dorbelia,

    override val organizationOrigins: Map<String, List<OrganizationContext>>,

    override val completeOnboardings: CompleteOnboardings = CompleteOnboardings(),

    /**
     * Indicates if the profile is anonymous
     */
    override val isAnonymous: Boolean = false,

    override val skolonId: String? = null,

    override val microsoftAuth: ConnectedAuth? = null,

    override val googleAuth: ConnectedAuth? = null,

    ) : BaseProfile, Parcelable {

    /**
     * Returns null when age is unknown, so callers get three outcomes: age 17 gives false, 18
     * gives true, a missing age gives null.
     */
    override fun isAdult() = age?.let {
        it >= 18
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position, so a field
     * added or moved here must change there at the same spot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(email)
        writeStringList(organizations)
        // The entry count goes first so the reader loops exactly that many times; roles are
        // written as enum names and restored with UserRole.valueOf.
        writeInt(organizationRoles.size)
        organizationRoles.forEach {
            writeString(it.key)
            writeString(it.value.name)
        }
        writeStringList(groups)
        writeInt(groupOrganizations.size)
        groupOrganizations.forEach {
            writeString(it.key)
            writeString(it.value)
        }
        writeString(birthDate)
        writeString(displayName)
        writeParcelable(gender, flags)
        // A nullable Int is a flag then a value; null writes only the 0 flag, which is why the
        // reader checks the flag before reading a second int.
        if (studentLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(studentLevel)
        }
        writeString(name)
        writeString(selectedOrg)
        writeLong(readingVelocity)
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        writeInt((if (historyConsent) 1 else 0))
        // Written as a Serializable, which may be null; the reader casts the result back to
        // Instant?.
        writeSerializable(acceptedTerms)
        if (age == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(age)
        }
        // Each provider is written by enum name and its time as a Serializable; reading uses
        // valueOf, so the names must match the enum constants.
        writeInt(lastProviderLogin.size)
        lastProviderLogin.forEach {
            writeString(it.key.name)
            writeSerializable(it.value)
        }
        writeString(origin.name)
        // Nested layout: for each organization id, the list size and then each context's name,
        // letting the reader rebuild each list to the right length.
        writeInt(organizationOrigins.size)
        organizationOrigins.forEach {
            writeString(it.key)
            writeInt(it.value.size)
            it.value.forEach { v ->
                writeString(v.name)
            }
        }
        writeParcelable(completeOnboardings, flags)
        writeInt(if (isAnonymous) 1 else 0)
        writeString(skolonId)
        // Flag 1 means ConnectedAuth's own parcel data follows inline, read back through
        // ConnectedAuth.CREATOR.
        microsoftAuth.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        googleAuth.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    companion object : Mapper {

        /**
         * Builds an anonymous profile from an empty map with no preferences store, so every field
         * takes its fallback from map, e.g. reading velocity 200 and history consent true.
         */
        fun anonymousProfile(id: String) = map(emptyMap(), id, ProviderOrigin.Dorbelia, null, true)

        /**
         * Keys of the backend map; where both exist, the encrypted key is read before its plain
         * counterpart.
         */
        const val ENCRYPTED_EMAIL = "encrypted_email"
        const val ENCRYPTED_BIRTH_DATE = "encrypted_birth_date"
        const val ENCRYPTED_DISPLAY_NAME = "encrypted_display_name"
        const val EMAIL = "email"
        const val DISPLAY_NAME = "display_name"
        const val ENCRYPTED_NAME = "encrypted_name"
        const val NAME = "name"
        const val BIRTH_DATE = "birth_date"
        const val GENDER = "gender"
        const val STUDENT_LEVEL = "student_level"
        const val ORGANIZATIONS = "organizations"
        const val ORGANIZATION_ROLES = "organization_roles"
        const val GROUPS = "groups"
        const val GROUP_ORGANIZATIONS = "group_organizations"
        const val SELECTED_ORGANIZATION = "selected_organization"
        /**
         * This key records a revocation, so map inverts its value into historyConsent.
         */
        const val REVOKE_HISTORY_CENSENT = "revoke_history_consent"
        const val ACCEPTED_TERMS = "accepted_terms"
        const val READING_VELOCITY = "reading_velocity"
        const val LAST_PROVIDER_LOGIN = "last_provider_login"
        const val ORGANIZATION_ORIGINS = "organization_origins"
        const val COMPLETE_ONBOARDINGS = "complete_onboardings"
        const val SKOLON_ID = "skolon_id"
        const val MICROSOFT_AUTH = "microsoft_auth"
        const val GOOGLE_AUTH = "google_auth"

        /**
         * Returns a lambda shaped like fromMap with preferences added, with the origin fixed, so
         * it can be passed where a mapping function is expected.
         */
        fun fromMapOrigin(origin: ProviderOrigin) =
            { data: Map<String, Any?>, key: String, preferences: MutablePreferences? ->
                map(data, key, origin, preferences)
            }

        /**
         * The cast throws ClassCastException for anything but a Profile, and the result is always
         * an empty map.
         */
        override fun toMap(obj: Mappable): Map<String, Any> {
            obj as Profile
            return mapOf()
        }

        /**
         * Uses origin Dorbelia and passes no preferences store to the decryption and parsing
         * helpers.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): Profile {
            return map(data, key, ProviderOrigin.Dorbelia)
        }

        /**
         * Same as the two-argument fromMap, but hands the preferences store to decryptWithCache,
         * gender parsing and ConnectedAuth.from.
         */
        fun fromMap(data: Map<String, Any?>, key: String, mutablePreferences: MutablePreferences): Profile {
            return map(data, key, ProviderOrigin.Dorbelia, mutablePreferences)
        }

        private fun map(
            data: Map<String, Any?>,
            id: String,
            origin: ProviderOrigin,
            preferences: MutablePreferences? = null,
            isAnonymous: Boolean = false
        ): Profile {
            // Age comes only from the plain birth date, not the encrypted one; yearsBetween counts
            // complete years, so someone one day short of their 18th birthday gets 17. Unparseable
            // text gives null.
            val age = (data[BIRTH_DATE] as? String)?.let { dateText ->
                runCatching {
                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                    val date = formatter.parseDateTime(dateText)
                    Years.yearsBetween(date, DateTime()).years
                }.getOrNull()
            }
            // Email is read only from the encrypted key; a missing value becomes an empty string
            // before decryption.
            val decryptedEmail = (data[ENCRYPTED_EMAIL] as? String).orEmpty()
                .decryptWithCache(id, preferences)
            // The cast is unchecked, so element types are not verified here; a non-list value
            // falls back to empty.
            val organizations = (data[ORGANIZATIONS] as? List<String>) ?: emptyList()
            // Roles arrive as numbers keyed by organization id; going through Number accepts any
            // numeric type, while a non-String key or non-number value throws.
            val organizationRoles = (data[ORGANIZATION_ROLES] as? Map<*, *>)
                ?.map { it.key as String to UserRole.from((it.value as Number).toInt()) }
                ?.toMap() ?: emptyMap()
            val groups = (data[GROUPS] as? List<String>) ?: emptyList()
            val groupOrganizations = (data[GROUP_ORGANIZATIONS] as? Map<String, String>) ?: emptyMap()
            // Birth date and name use decrypt without the preferences cache, unlike email and
            // display name, which use decryptWithCache.
            val birthDate = (data[ENCRYPTED_BIRTH_DATE] as? String)?.decrypt(id) ?: (data[BIRTH_DATE] as? String)
            val displayName = (data[ENCRYPTED_DISPLAY_NAME] as? String)?.decryptWithCache(id, preferences)
                ?: (data[DISPLAY_NAME] as? String).orEmpty()
            val gender = CustomGender.fromEncryptedMap(
                (data[GENDER] as? Map<String, Any?>).orEmpty(), id, preferences
            )
            // Parsed by the util toInteger and toLong helpers; reading velocity falls back to 200
            // when toLong yields null.
            val level = data[STUDENT_LEVEL].toInteger()
            val name = (data[ENCRYPTED_NAME] as? String)?.decrypt(id) ?: (data[NAME] as? String)
            val selectedOrg = data[SELECTED_ORGANIZATION] as? String
            val readingVelocity = data[READING_VELOCITY].toLong() ?: 200L
            // true in the data means consent was revoked, giving false; an absent or non-Boolean
            // value gives true.
            val historyConsent = (data[REVOKE_HISTORY_CENSENT] as? Boolean)?.let { !it } ?: true
            // A ClockTime value is converted to a Joda Instant; any other type gives null.
            val acceptedAgreementTerms = (data[ACCEPTED_TERMS] as? ClockTime)?.toJodaInstant()

            // An unrecognised provider key makes from return null, and the !! then throws, failing
            // the whole profile.
            val lastProviderLogin = (data[LAST_PROVIDER_LOGIN] as? Map<String, ClockTime>)?.map {
                ThirdPartyAuthProvider.from(it.key)!! to it.value.toJodaInstant()
            }?.toMap() ?: emptyMap<ThirdPartyAuthProvider, Instant>()

            // Each organization id maps to a list of maps; every value of every inner map is
            // parsed and flattened, keys ignored, so [{a:"x"},{b:"y",c:"z"}] yields three
            // contexts.
            val organizationOrigins: Map<String, List<OrganizationContext>> =
                (data[ORGANIZATION_ORIGINS] as? Map<String, List<Map<String, String>>>)?.map {
                    it.key to it.value.flatMap { origin ->
                        origin.values.map { userString ->
                            OrganizationContext.from(userString)
                        }
                    }
                }?.toMap() ?: emptyMap<String, List<OrganizationContext>>()

            // Only the "listen_and_read" entry is read; anything but true, including a missing
            // entry, gives false.
            val completeOnboardings = (data[COMPLETE_ONBOARDINGS] as? Map<String, Boolean>)?.let {
                CompleteOnboardings(it["listen_and_read"] == true)
            } ?: CompleteOnboardings()

            val skolonId = data[SKOLON_ID] as? String

            // The connected auths are built by ConnectedAuth.from with a map that may be null,
            // using the profile id as key.
            return Profile(
                id = id,
                email = decryptedEmail,
                organizations = organizations,
                organizationRoles = organizationRoles,
                groups = groups,
                groupOrganizations = groupOrganizations,
                birthDate = birthDate,
                displayName = displayName,
                gender = gender,
                studentLevel = level,
                name = name,
                selectedOrg = selectedOrg,
                readingVelocity = readingVelocity,
                historyConsent = historyConsent,
                acceptedTerms = acceptedAgreementTerms,
                age = age,
                lastProviderLogin = lastProviderLogin,
                origin = origin,
                organizationOrigins = organizationOrigins,
                completeOnboardings = completeOnboardings,
                isAnonymous = isAnonymous,
                skolonId = skolonId,
                microsoftAuth = ConnectedAuth.from(
                    data = data[MICROSOFT_AUTH] as? Map<*, *>,
                    authProvider = AuthProvider.Microsoft,
                    key = id,
                    preferences = preferences
                ),
                googleAuth = ConnectedAuth.from(
                    data = data[GOOGLE_AUTH] as? Map<*, *>,
                    authProvider = AuthProvider.Google,
                    key = id,
                    preferences = preferences
                )
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            // Positional arguments mirror writeToParcel's order; each !! throws where a value the
            // writer always writes as non-null comes back null.
            override fun createFromParcel(parcel: Parcel) = Profile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { count ->
                    LinkedHashMap<String, UserRole>(count).apply {
                        // Reads key then role name per entry, the same pairing writeToParcel
                        // wrote, keeping insertion order.
                        repeat(count) {
                            this[parcel.readString()!!] = UserRole.valueOf(parcel.readString()!!)
                        }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readInt().let { count ->
                    LinkedHashMap<String, String>(count).apply {
                        // Reads key then organization id per entry, the same pairing writeToParcel
                        // wrote.
                        repeat(count) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable<CustomGender>(Profile::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { count ->
                    LinkedHashMap<ThirdPartyAuthProvider, Instant>(count).apply {
                        repeat(count) {
                            // Every entry is written with a non-null time, so the cast to non-null
                            // Instant holds for parcels from writeToParcel.
                            this[ThirdPartyAuthProvider.valueOf(parcel.readString()!!)] = parcel.readSerializable() as Instant
                        }
                    }
                },
                ProviderOrigin.valueOf(parcel.readString()!!),
                parcel.readInt().let { count ->
                    LinkedHashMap<String, List<OrganizationContext>>(count).apply {
                        repeat(count) {
                            // MutableList reads the list size first, then calls the lambda once
                            // per element in order, matching the names written per context.
                            this[parcel.readString()!!] = MutableList(parcel.readInt()) {
                                OrganizationContext.valueOf(parcel.readString()!!)
                            }
                        }
                    }
                },
                parcel.readParcelable<CompleteOnboardings>(Profile::class.java.classLoader)!!,
                isAnonymous = parcel.readInt() != 0,
                skolonId = parcel.readString(),
                microsoftAuth = parcel.readInt().let {
                    // The flag decides whether ConnectedAuth data follows; reading it
                    // unconditionally would misalign everything after.
                    if (it == 0) null else ConnectedAuth.CREATOR.createFromParcel(parcel)
                },
                googleAuth = parcel.readInt().let {
                    if (it == 0) null else ConnectedAuth.CREATOR.createFromParcel(parcel)
                }
            )

            // Creates an array of the given size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<Profile?>(size)
        }
    }
}
