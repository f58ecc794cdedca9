// The app's lambda that R8 merged into the class Nc.f_2 (kind 17, the group screen): the group's reading stats over
// the interval of the community settings given.
package Nc

import app.firestore.observeList
import app.group.GroupViewModel
import app.repository.ResultMapper
import app.repository.StatsRepository
import app.repository.TaskFunction
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.GroupStatsTotals
import com.dorbelia.core.models.PublicUserInfo
import io.reactivex.rxjava3.core.Observable
import org.joda.time.Interval

class GroupStatsOverInterval(private val target: Any, private val arg: Any, private val kind: Int) : Kb.f_2<Any, Hb.e_2<Any>> {

    /**
     * The members are the users whose public info lists the group; each one's reading_stats days in
     * the interval (as stored) are paired with the user, and TaskFunction kind 1 adds the books they
     * opened in it before ResultMapper.groupStatsFromPeople sums them up. No interval or no members
     * gives empty stats.
     */
    override fun apply_2(value: Any): Hb.e_2<Any> {
        val repository = (target as GroupViewModel).statsRepository
        val group = arg as Group
        val interval = (value as CommunitySettings).interval ?: return Hb.e_2.m<Any>(EMPTY)
        val members = repository.paths.usersCollection().whereArrayContains("groups", group.id)
            .observeList(PublicUserInfo.Companion::fromMap)
        return Hb.e_2(members).t<Any> { users ->
            if (users.isEmpty()) {
                Hb.e_2.m<Any>(EMPTY)
            } else {
                Hb.e_2(Observable.combineLatest(users.map { user -> daysIn(repository, user, interval) }) { pairs -> pairs.asList() })
                    .t<Any> { TaskFunction(repository, interval, 1).apply(it) as Hb.e_2<Any> }
                    .n<Any>(ResultMapper.groupStatsFromPeople)
            }
        }
    }

    /** The user's reading_stats days from the interval's first day to its last, as stored, with the user. */
    private fun daysIn(repository: StatsRepository, user: PublicUserInfo, interval: Interval): Hb.e_2<Pair<PublicUserInfo, Map<String, Any>>> {
        val first = interval.start.toString(StatsRepository.DAY)
        val last = interval.end.toString(StatsRepository.DAY)
        return Hb.e_2(repository.readingStats(user.id).observeList { data, id -> id to (data as Map<String, Any>) })
            .n { days -> user to days.filter { it.first >= first && it.first <= last }.toMap() }
    }

    companion object {
        private val EMPTY = GroupStats(GroupStatsTotals(), emptyList(), emptyList())
    }
}
