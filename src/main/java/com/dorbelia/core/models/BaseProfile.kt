package com.dorbelia.core.models

import org.joda.time.Instant

/**
 * What the app reads of a signed-in user's profile (Profile is the Firestore-backed one).
 */
interface BaseProfile : Mappable {
    val email: String
    /** Books per language id that the profile counts; Profile keeps none, so null (each language counts 0). */
    val languagesFacet: Map<String, Int>? get() = null
    // ids of the organizations the user belongs to.
    val organizations: List<String>
    val organizationRoles: Map<String, UserRole>
    // ids of the groups the user belongs to.
    val groups: List<String>
    val groupOrganizations: Map<String, String>
    val birthDate: String?
    val displayName: String
    /** The gender shown to others (the older generation's profiles store it apart); else the profile's own. */
    val displayGender: Gender get() = gender.genderType
    /** The birth year shown to others; null when the profile keeps none. */
    val displayBirthYear: Int? get() = null
    val gender: CustomGender
    val studentLevel: Int?
    val name: String?
    val selectedOrg: String?
    val readingVelocity: Long
    val historyConsent: Boolean
    val acceptedTerms: Instant?
    val age: Int?
    val lastProviderLogin: Map<ThirdPartyAuthProvider, Instant>
    val origin: ProviderOrigin
    val organizationOrigins: Map<String, List<OrganizationContext>>
    val completeOnboardings: CompleteOnboardings
    val isAnonymous: Boolean
    val skolonId: String?
    val microsoftAuth: ConnectedAuth?
    val googleAuth: ConnectedAuth?

    /** True from 18 years on; null when the age is unknown. */
    fun isAdult(): Boolean?
}
