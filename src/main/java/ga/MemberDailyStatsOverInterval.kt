// The app's lambda that R8 merged into the class ga.g_2 (kind 17, the group screen): each member's day-by-day
// reading stats over the interval of the community settings given.
package ga

import app.group.GroupViewModel
import app.group.StatsMappers
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import io.reactivex.rxjava3.core.Observable

class MemberDailyStatsOverInterval(private val source: Any, private val target: Any, private val kind: Int) : Kb.f_2<Any, Hb.e_2<Any>> {

    /** A map from each member's uid to that member's daily stats in the interval; empty without an interval or members. */
    override fun apply_2(value: Any): Hb.e_2<Any> {
        val stats = source as GroupStats
        val repository = (target as GroupViewModel).statsRepository
        val interval = (value as CommunitySettings).interval
        if (interval == null || stats.persons.isEmpty()) return Hb.e_2.m<Any>(emptyMap<String, Any>())
        val perMember = stats.persons.map { person ->
            repository.fetchStatsForInterval(person.uid, interval).n(StatsMappers.dailyStats).map { daily -> person.uid to daily }
        }
        return Hb.e_2(Observable.combineLatest(perMember) { pairs -> pairs.associate { it as Pair<*, *> } as Any })
    }
}
