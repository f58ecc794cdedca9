/*
 * Implements both one-argument and two-argument Rx mapping functions for the group screen; kind
 * chooses the branch, and the companion names the kinds used by GroupViewModel. The two-argument
 * kinds merge loans with checkouts or look up the user's role in an organization. The one-argument
 * kinds unwrap Optionals with defaults, fold or list daily stat buckets, or pick community
 * settings. Others collect the array from a joined set of streams into a list of present progress
 * values or a map of pairs. Each branch casts its input, so a mapper with the wrong kind for its
 * stream throws at the cast.
 */
package app.group

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.PublicUserInfo
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsDayBucket
import com.dorbelia.core.models.UserRole
import com.dorbelia.core.models.accumulateStats
import com.dorbelia.core.models.getStat

// Stream mappers of the group screen; kind selects the mapping.
class StatsMappers(
    private val kind: Int
) : Kb.f_2<Any, Any>, Kb.b_2<Any, Any, Any> {

    /**
     * Only kind 1 merges lists; every other kind, including userRole's 5, takes the role lookup.
     */
    override fun a(first: Any, second: Any): Any {
        return when (kind) {
            1 -> {
                val loans = first as List<Any>
                val evmeRiaCheckouts = second as List<Any>
                // Checkouts come first in the concatenation, and sortedWith is stable, so a
                // checkout stays ahead of a loan that LoanComparator finds equal.
                val merged = evmeRiaCheckouts + loans
                merged.sortedWith(LoanComparator())
            }
            else -> {
                val org = first as Optional<*>
                val memberships = second as MergedMemberships
                val organization = org.value as Organization?
                memberships.organizationRoles[organization?.id] ?: UserRole.None
            }
        }
    }

    override fun apply_2(value: Any): Any {
        return when (kind) {
            0 -> {
                // An empty Optional, a group without an organization, gives false.
                val organization = (value as Optional<*>).value as Organization?
                organization?.disableCustomNames ?: false
            }
            2 -> {
                // No user info gives a streak of 0.
                val userInfo = (value as Optional<*>).value as PublicUserInfo?
                userInfo?.readingStreak ?: 0
            }
            3 -> accumulateStats(value as Map<String, StatsDayBucket>)
            4 -> (value as Map<String, StatsDayBucket>).values.map { getStat(it) }
            // Without saved community settings, the interval is Month.
            6 -> (value as AppSettings).communitySettings ?: CommunitySettings(StatIntervalOption.Month)
            // Empty Optionals are dropped, so an array of three progress values with one empty
            // gives a list of two; kind 8 does the same for ebooks.
            7 -> (value as Array<*>).asList()
                .map { it as Optional<AudioBookProgress> }
                .mapNotNull { it.value }
            8 -> (value as Array<*>).asList()
                .map { it as Optional<EbookProgress> }
                .mapNotNull { it.value }
            // Kind 9 and every unlisted kind build the same map; with duplicate keys the later
            // pair wins.
            9 -> (value as Array<*>).asList()
                .map { it as Pair<Any?, Any?> }
                .toMap()
            else -> (value as Array<*>).asList()
                .map { it as Pair<Any?, Any?> }
                .toMap()
        }
    }

    companion object {
        @JvmField
        val disableCustomNames = StatsMappers(0)

        @JvmField
        val mergeLoansAndCheckouts = StatsMappers(1)

        @JvmField
        val readingStreak = StatsMappers(2)

        @JvmField
        val accumulatedStats = StatsMappers(3)

        @JvmField
        val dailyStats = StatsMappers(4)

        /**
         * Kind 5 has no branch of its own in apply_2 and is meant for a, where it takes the role
         * lookup.
         */
        @JvmField
        val userRole = StatsMappers(5)

        @JvmField
        val communitySettings = StatsMappers(6)
    }
}
