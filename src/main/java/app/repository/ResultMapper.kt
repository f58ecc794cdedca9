/*
 * Converts values passing through RxJava chains into the shapes the repository returns, choosing
 * one transformation by a fixed integer index. Each instance holds only that index, so one
 * instance can be reused across streams, and the companion object gives the indexes names. apply
 * handles single-input steps such as filtering loans, reading remote config entries or building
 * group statistics. merge handles two-input steps: it either picks an anonymous name or folds
 * third-party profiles into one MergedMemberships. Most branches use hard casts, so an input of
 * the wrong type for an index throws a ClassCastException.
 */
package app.repository

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.GroupStatsTotals
import com.dorbelia.core.models.getGroupStatsTotals
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.core.models.OpenedBookData
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.PublicUserInfo
import com.dorbelia.core.models.RtdbGroupStatsPerson
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import app.dorbelia.prefs.Optional
import remoteconfig.ConfigValue
import org.joda.time.DateTime

// Casts every element of a combined result array, failing on a null element.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Array<*>.castAll(): List<T> = asList().map { it as T }

@Suppress("UNCHECKED_CAST")
class ResultMapper(@JvmField val index: Int) : Function<Any, Any> {
    /**
     * The index is matched on every call. Indexes with no branch here, such as 13 and 17, fall to
     * the last case, which expects an array of lists.
     */
    override fun apply(obj: Any): Any {
        return when (index) {
            // Only the first element is kept. An empty list, or a first element that is not an
            // ILoan, yields an empty Optional.
            0 -> Optional((obj as List<*>).firstOrNull() as? ILoan)
            // DateTime() is read for each element, so a loan is kept while its end is later than
            // the moment it is checked.
            1 -> (obj as List<Loan>).filter { it.end > DateTime() && !it.isListenAndRead }
            // Ignores its input and always yields an empty list, as indexes 3, 6, 10 and 11 also
            // do.
            2 -> emptyList<Any>()
            3 -> emptyList<Any>()
            // sortedWith is stable, so the second sort by SortComparator(2) sets the final order,
            // and SortComparator(1) only orders elements that the second comparator treats as
            // equal.
            4 -> (obj as List<Loan>).filter { !it.isListenAndRead }.sortedWith(SortComparator(1)).sortedWith(SortComparator(2))
            // Organizations without an appMessage are dropped before sorting.
            5 -> (obj as List<Organization>).mapNotNull { it.appMessage }.sortedWith(SortComparator(3))
            6 -> emptyList<Any>()
            7 -> Optional(null)
            // all is true on an empty list, so if every Optional is empty the result is true. A
            // single organization with disableCustomNames false makes the result false.
            8 -> (obj as List<Optional<*>>).mapNotNull { it.value as Organization? }.all { it.disableCustomNames }
            9 -> Optional(null)
            10 -> emptyList<Any>()
            11 -> emptyList<Any>()
            // An empty Optional fails here with a NullPointerException.
            12 -> (obj as Optional<*>).value!! as EvmeRiaCheckout
            14 -> (obj as MergedMemberships).hasEducationContext
            15 -> (obj as MergedMemberships).hasLibraryContext

            16 -> {
                // A missing key or a missing config value falls back to an empty id.
                val orgId = ((obj as Map<*, *>)["anonymous_users_org_id"] as ConfigValue?)?.asString() ?: ""
                // The resulting memberships hold only that one organization, tagged with the
                // Dorbelia origin, and are otherwise empty.
                MergedMemberships(listOf(orgId to ProviderOrigin.Dorbelia), emptyMap(), emptyMap(), emptyList(), emptyMap())
            }

            18 -> if (obj as Boolean) OrganizationContext.Education else OrganizationContext.Library
            // Comparing with true turns a missing entry into false.
            19 -> ((obj as Map<*, *>)["is_search_availability_enabled"] as ConfigValue?)?.asBoolean() == true

            20 -> {
                // people pairs each user with a raw stats map, and openedBooks maps a user id to
                // the books that user opened.
                val (people, openedBooks) = obj as Pair<List<Pair<PublicUserInfo, Map<String, Any>>>, Map<String, List<OpenedBook>>>
                var totals = GroupStatsTotals()
                var persons: List<RtdbGroupStatsPerson> = emptyList()
                var books: Map<String, OpenedBookData> = emptyMap()
                for ((user, stats) in people) {
                    val groupStatsTotals = getGroupStatsTotals(stats)
                    // Time is stored in whole seconds using integer division, so 90500 ms becomes
                    // 90.
                    persons = persons + RtdbGroupStatsPerson(
                        user.id,
                        groupStatsTotals.time.millis / 1000L,
                        groupStatsTotals.stars,
                        user.name,
                        user.displayName,
                        user.readingStreak
                    )
                    // totals accumulates the figures of every person through plus.
                    totals = totals.plus(groupStatsTotals)
                }
                for ((userId, userBooks) in openedBooks) {
                    for (book in userBooks) {
                        // Books are keyed by ISBN, so opens by different users are merged. For
                        // example, two users opening one ISBN give openedCount 2 and two openedBy
                        // entries, while id, title, type and lix come from the last entry
                        // processed.
                        val data = books[book.isbn]
                        val openedBy = data?.openedBy ?: emptyList()
                        val openedCount = data?.openedCount ?: 0
                        books = books + (book.isbn to OpenedBookData(
                            openedBy + (userId to book.lastOpenedAt.toInstant()),
                            openedCount + 1,
                            book.id,
                            book.title,
                            book.isbn,
                            book.type,
                            book.lix
                        ))
                    }
                }
                // Book order follows the first time each ISBN was added, because replacing a key
                // in the map keeps its position.
                GroupStats(totals, persons, books.values.toList())
            }

            21 -> emptyMap<Any, Any>()
            22 -> (obj as Array<*>).castAll<Any>()
            23 -> (obj as Array<*>).castAll<Any>()
            24 -> (obj as Array<*>).castAll<Any>()
            // Empty Optionals are dropped, and each present value is cast to Group.
            25 -> (obj as Array<*>).castAll<Optional<*>>().filter { it.value != null }.map { it.value!! as Group }
            // Each element is a list, and the lists are concatenated in array order.
            26 -> (obj as Array<*>).castAll<List<Any>>().flatten()
            27 -> (obj as Array<*>).castAll<Any>()
            // Works like the Group case above, but keeps Organization values through mapNotNull.
            28 -> (obj as Array<*>).castAll<Optional<*>>().mapNotNull { it.value as Organization? }
            else -> (obj as Array<*>).castAll<List<Any>>().flatten()
        }
    }

    companion object {
        /**
         * These are shared instances; each one's index decides which branch apply or merge runs.
         */
        @JvmField val firstLoan = ResultMapper(0)
        @JvmField val openLoans = ResultMapper(1)
        @JvmField val emptyOnError = ResultMapper(2)
        @JvmField val emptyOnErrorList = ResultMapper(3)
        @JvmField val readableLoans = ResultMapper(4)
        @JvmField val appMessages = ResultMapper(5)
        @JvmField val emptyOnErrorFallback = ResultMapper(6)
        @JvmField val nullOnError = ResultMapper(7)
        @JvmField val customNamesDisabled = ResultMapper(8)
        @JvmField val nullOnErrorGroup = ResultMapper(9)
        @JvmField val emptyOnErrorOrgs = ResultMapper(10)
        @JvmField val emptyOnErrorRoles = ResultMapper(11)
        @JvmField val unwrapPaperCheckout = ResultMapper(12)
        @JvmField val anonymousNameOrEmpty = ResultMapper(13)
        @JvmField val hasEducationContext = ResultMapper(14)
        @JvmField val hasLibraryContext = ResultMapper(15)
        @JvmField val anonymousOrgMemberships = ResultMapper(16)
        @JvmField val nonNullArray = ResultMapper(17)
        @JvmField val contextFromBoolean = ResultMapper(18)
        @JvmField val searchAvailabilityEnabled = ResultMapper(19)
        @JvmField val groupStatsFromPeople = ResultMapper(20)
        @JvmField val emptyGroupStatsOnError = ResultMapper(21)
    }

    /**
     * Combines two inputs in a pairwise operator. Index 13 picks a name, and every other index
     * merges memberships.
     */
    fun merge(first: Any, second: Any): Any {
        return when (index) {
            13 -> {
                val name = first as String
                val profile = second as BaseProfile
                // The name passes through only for an anonymous profile; otherwise an empty string
                // is returned.
                if (!profile.isAnonymous) "" else name
            }
            else -> {
                // Merges a profile's memberships with those of its third-party profiles.
                val profile = first as BaseProfile
                val thirdPartyProfiles = second as List<BaseProfile>
                // The main profile's organizations and groups are tagged Dorbelia, while
                // third-party ones carry each profile's own origin. All lists are appended in
                // order, so duplicates remain.
                var organizations = profile.organizations.map { it to ProviderOrigin.Dorbelia }
                var groups = profile.groups.map { it to ProviderOrigin.Dorbelia }
                var organizationRoles = profile.organizationRoles.toMap()
                var groupOrganizations = profile.groupOrganizations.toMap()
                var organizationOrigins = profile.organizationOrigins.toMap()
                for (user in thirdPartyProfiles) {
                    organizations = organizations + user.organizations.map { it to user.origin }
                    groups = groups + user.groups.map { it to user.origin }
                    // When a role is already present, the higher one by its ordering is kept: a
                    // lower existing role is replaced, and an equal or higher one stays.
                    for ((id, role) in user.organizationRoles) {
                        if (organizationRoles.containsKey(id)) {
                            val current = organizationRoles[id]
                            if (current != null && current < role) {
                                organizationRoles = organizationRoles + (id to role)
                            }
                            continue
                        }
                        organizationRoles = organizationRoles + (id to role)
                    }
                    // When a group id appears more than once, the value from the later third-party
                    // profile wins.
                    groupOrganizations = groupOrganizations + user.groupOrganizations
                    // Origin lists for the same organization are concatenated rather than
                    // replaced.
                    for ((id, contexts) in user.organizationOrigins) {
                        if (organizationOrigins.containsKey(id)) {
                            val merged = (organizationOrigins[id] ?: emptyList()) + contexts
                            organizationOrigins = organizationOrigins + (id to merged)
                            continue
                        }
                        organizationOrigins = organizationOrigins + (id to contexts)
                    }
                }
                MergedMemberships(organizations, organizationRoles, organizationOrigins, groups, groupOrganizations)
            }
        }
    }
}
