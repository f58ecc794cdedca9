/*
 * Bundles many small stream operators in one class. Each companion constant is an instance with a
 * fixed kind, and each interface method switches on kind, so a constant behaves as named only
 * through the method whose branch handles its kind. Kinds without a branch fall to each method's
 * else branch: kind 29 reaches the Boolean AND in a, kind 18 the first-as-Optional branch in
 * apply_2, kind 15 the pair test and kind 27 the License cast in b. The c method ignores kind and
 * derives the selected organization and age. Several kinds work together, such as 19 or 21
 * yielding -1 and 16 testing for it.
 */
package app.repository

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CanLoanResponse
import com.dorbelia.core.models.CollectionBookshelf
import com.dorbelia.core.models.License
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.OrganizationCurationShelves
import com.dorbelia.core.models.ShelfLibraryConfig
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.TermsConfig

import org.joda.time.Instant
import org.json.JSONObject

import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import util.Logger
import app.dorbelia.prefs.Optional
import util.toInteger

/** Shared Rx operators; [kind] selects which one an instance performs. */
class RepoFunctions(val kind: Int) :
    Kb.e_2<Any?, Any?, Any?, Any?>,
    Kb.g_2<Any?>,
    Kb.f_2<Any?, Any?>,
    Kb.b_2<Any?, Any?, Any?>,
    Kb.d_2<Any?> {

    /**
     * Two-input combiner: kind 3 pairs a shelf with its list, kind 4 reorders, kind 5 picks
     * shelves by project, and any other kind, such as 29, ANDs two Booleans.
     */
    override fun a(first: Any?, second: Any?): Any? {
        when (kind) {
            3 -> {
                val shelf = first as CollectionBookshelf
                val matList = second as List<*>
                return Pair(shelf, matList)
            }
            4 -> {
                val shelves = first as List<*>
                val desiredOrder = second as List<*>
                // Shelves are ranked by their position in desiredOrder. Shelves absent from it get
                // -1 and come first, keeping their relative order because sortedBy is stable.
                // Example: shelves [b, c, x] with order [c, b] give [x, c, b].
                return shelves.sortedBy { desiredOrder.indexOf(it) }
            }
            5 -> {
                val state = first as FirebaseProject?
                val config = second as ShelfLibraryConfig
                // The project must be non-null; a Danish project takes libraryShelves and any
                // other takes educationShelves.
                return if (ProjectCountry.isDanish(state!!)) config.libraryShelves else config.educationShelves
            }
            else -> {
                return first as Boolean && second as Boolean
            }
        }
    }

    /**
     * One-input mapper: kinds 2, 6 and 8 flatten id lists, and kinds without a branch (18 among
     * the constants) return the first element wrapped in Optional.
     */
    override fun apply_2(value: Any?): Any? {
        when (kind) {
            2 -> {
                val shelves = value as List<OrganizationCurationShelves>
                val result = mutableListOf<String>()
                // Concatenates each organization's collection shelf ids in list order. Duplicates
                // across organizations are kept, and an empty input gives an empty list.
                shelves.forEach { result += it.collectionShelfIds }
                return result
            }
            6 -> {
                val shelves = value as List<OrganizationCurationShelves>
                val result = mutableListOf<String>()
                shelves.forEach { result += it.standardShelfIds }
                return result
            }
            7 -> {
                // An absent shelf becomes an empty StandardBookshelf timestamped now, so
                // downstream code always receives a shelf.
                val standard = (value as Optional<*>).value as StandardBookshelf?
                return standard ?: StandardBookshelf("", "", "", emptyList(), Instant(), null)
            }
            8 -> {
                val shelves = value as List<OrganizationCurationShelves>
                val result = mutableListOf<String>()
                shelves.forEach { result += it.themeShelfIds }
                return result
            }
            13 -> {
                val map = value as Map<String, Any?>
                // Used when published is absent or not a string.
                val fallback = Instant.parse("2021-08-10T13:00:00+0100")
                // A missing "terms" key is treated as an empty object, so the built-in link and date apply.
                val termsText = (map["terms"] as Fa.g_2?)?.d() ?: "{}"
                val json = androidx.datastore.preferences.protobuf.k0_2.y0(JSONObject(termsText))
                // Each field is read only when it is a string; anything else takes the built-in
                // value.
                val url = json["url"] as? String ?: "https://publisher.example/no/legal-avtalevilkaar_no_210810/"
                val published = (json["published"] as? String)?.let { Instant.parse(it) } ?: fallback
                return TermsConfig(url, published)
            }
            16 -> {
                // Pairs with kinds 19 and 21: their -1 makes this false, and any other count makes
                // it true.
                return value as Int != -1
            }
            17 -> {
                return true
            }
            19 -> {
                val (config, _) = value as Pair<Map<String, Any?>, Any?>
                // Reads user_devices_max_amount from the pair's first map. When that chain yields
                // null the result is -1, which IS_SET reports as not set.
                return (config["user_devices_max_amount"] as Fa.g_2?)?.c().toInteger() ?: -1
            }
            21 -> {
                // Returns -1 whatever the input, the same value kind 19 gives when no limit is
                // found.
                return -1
            }
            22 -> {
                return Unit
            }
            23 -> {
                // A null list inside the Optional becomes an empty list.
                val list = (value as Optional<*>).value as List<*>?
                return list ?: emptyList<Any?>()
            }
            24 -> {
                return (value as String).isNotEmpty()
            }
            25 -> {
                val list = value as List<*>
                // An empty list gives an Optional holding null.
                return Optional(list.firstOrNull())
            }
            26 -> {
                val licenses = value as List<License>
                // Picks the license with the greatest priority; the first of several equal maxima
                // wins, and the list must not be empty.
                return licenses.maxByOrNull { it.priority }!!
            }
            28 -> {
                // Only the first canLoanItems entry is checked, so the list must not be empty;
                // only Loanable counts as true.
                return (value as CanLoanResponse).canLoanItems.first().canLoan == LoanResponseType.Loanable
            }
            else -> {
                val list = value as List<*>
                return Optional(list.firstOrNull())
            }
        }
    }

    /**
     * Predicate: kinds 9, 11 and 12 reject FirebaseProject.Default, kind 10 rejects empty strings,
     * and any other kind (15) returns the pair's second Boolean.
     */
    override fun test(value: Any?): Boolean {
        when (kind) {
            1 -> {
                val pair = value as Pair<*, *>
                // Passes when the pair's first value is a non-empty string, so the empty
                // organization from c fails here.
                return !(pair.first as String?).isNullOrEmpty()
            }
            9 -> return value as FirebaseProject? != FirebaseProject.Default
            10 -> {
                return (value as String).isNotEmpty()
            }
            11 -> return value as FirebaseProject? != FirebaseProject.Default
            12 -> return value as FirebaseProject? != FirebaseProject.Default
            14 -> {
                // Logs the error and returns true, so every throwable passes this test.
                Logger.logThrowable("DeviceSessionRepo", value as Throwable)
                return true
            }
            else -> {
                val pair = value as Pair<*, *>
                return pair.second as Boolean
            }
        }
    }

    /**
     * Side-effect consumer: kind 20 logs a debug line, and any other kind (27) only casts the
     * value to License and discards it, throwing ClassCastException for other types.
     */
    override fun b(value: Any?) {
        when (kind) {
            20 -> {
                val e = value as Throwable
                Logger.logDebug("DeviceSessionRepo", "failed getting userDevicesMaxAmount ${e.message}")
                return
            }
            else -> {
                value as License
                return
            }
        }
    }

    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        val profile = first as BaseProfile
        val mergedMemberships = second as MergedMemberships
        val thirdPartyProfiles = third as List<BaseProfile>
        // Prefers the profile's selected organization and falls back to the first element of the
        // first merged membership.
        val selectedOrg = profile.selectedOrg ?: mergedMemberships.organizations.firstOrNull()?.first
        // The age comes from the first third-party profile, then the profile itself, else 1000.
        // Example: no third-party profiles and a null profile age give 1000.
        val age = thirdPartyProfiles.firstOrNull()?.age ?: profile.age ?: 1000
        // With no organization the pair carries an empty string, which HAS_ORG_ID and
        // ShelfListMapper's mode 0 treat as unset.
        return if (selectedOrg != null) Pair(selectedOrg, age) else Pair("", age)
    }

    /**
     * One shared instance per kind; the same instance serves whichever interface method the caller
     * uses it through.
     */
    companion object {
        @JvmField val SELECTED_ORG_AND_AGE = RepoFunctions(0)
        @JvmField val HAS_ORG_ID = RepoFunctions(1)
        @JvmField val COLLECTION_SHELF_IDS = RepoFunctions(2)
        @JvmField val SHELF_WITH_MATERIALS = RepoFunctions(3)
        /** [SHELF_WITH_MATERIALS] under the name ShelfCollectionMapper zips a shelf with its collections by. */
        @JvmField val shelfWithCollections = SHELF_WITH_MATERIALS
        @JvmField val SORT_BY_DESIRED_ORDER = RepoFunctions(4)
        @JvmField val SHELVES_FOR_PROJECT = RepoFunctions(5)
        @JvmField val STANDARD_SHELF_IDS = RepoFunctions(6)
        @JvmField val STANDARD_SHELF_OR_EMPTY = RepoFunctions(7)
        /** [STANDARD_SHELF_OR_EMPTY] under the name ShelfListMapper2 maps each standard shelf's document by. */
        @JvmField val standardShelfOrDefault = STANDARD_SHELF_OR_EMPTY
        @JvmField val THEME_SHELF_IDS = RepoFunctions(8)
        @JvmField val IS_NOT_DEFAULT = RepoFunctions(9)
        @JvmField val STRING_NOT_EMPTY = RepoFunctions(10)
        @JvmField val IS_NOT_DEFAULT_2 = RepoFunctions(11)
        @JvmField val IS_NOT_DEFAULT_3 = RepoFunctions(12)
        @JvmField val TERMS_CONFIG = RepoFunctions(13)
        @JvmField val LOG_DEVICE_ERROR = RepoFunctions(14)
        @JvmField val SECOND_IS_TRUE = RepoFunctions(15)
        @JvmField val IS_SET = RepoFunctions(16)
        @JvmField val ALWAYS_TRUE = RepoFunctions(17)
        @JvmField val FIRST_AS_OPTIONAL_2 = RepoFunctions(18)
        @JvmField val USER_DEVICES_MAX_AMOUNT = RepoFunctions(19)
        @JvmField val LOG_MAX_AMOUNT_ERROR = RepoFunctions(20)
        @JvmField val MINUS_ONE = RepoFunctions(21)
        @JvmField val TO_UNIT = RepoFunctions(22)
        @JvmField val LIST_OR_EMPTY = RepoFunctions(23)
        @JvmField val STRING_NOT_EMPTY_FLAG = RepoFunctions(24)
        @JvmField val FIRST_AS_OPTIONAL = RepoFunctions(25)
        @JvmField val HIGHEST_PRIORITY_LICENSE = RepoFunctions(26)
        @JvmField val IGNORE_LICENSE = RepoFunctions(27)
        @JvmField val CAN_LOAN = RepoFunctions(28)
        @JvmField val BOTH_ENABLED = RepoFunctions(29)
        /** The fetched cards as LibraryCards; CachedLibraryCard is LibraryCard here, so the list passes unchanged. */
        @JvmField val cardMapper = Kb.f_2<Any?, Any?> { it }
        /** The devices document of an Optional, an empty one when there is none (SearchAgentAdapter's device lookup). */
        @JvmField val devicesDefault = Kb.f_2<Any?, Any?> { (it as Optional<*>).value ?: com.dorbelia.core.models.DevicesData("", emptyList()) }
    }
}
