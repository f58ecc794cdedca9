package core

import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatsDayBucket
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.accumulateStats
import org.joda.time.LocalDate

/**
 * The day buckets of a period as the chart's entries (kind 18): one Stat per day of the period, or
 * per week for a school year, in order and with empty days or weeks included; each id is its
 * day ("y-MM-dd") or week ("x-w").
 */
class ListMapper(private val period: StatsPeriod, private val kind: Int) : Kb.f_2<Map<String, StatsDayBucket>, List<Stat>> {
    override fun apply_2(buckets: Map<String, StatsDayBucket>): List<Stat> {
        val interval = period.interval ?: return emptyList()
        val pattern = if (period.type != StatIntervalOption.SchoolYear) "y-MM-dd" else "x-w"
        val units = LinkedHashMap<String, MutableMap<String, StatsDayBucket>>()
        var day = interval.start.toLocalDate()
        val last = interval.end.toLocalDate()
        while (!day.isAfter(last)) {
            units.getOrPut(day.toString(pattern)) { LinkedHashMap() }
            day = day.plusDays(1)
        }
        for ((key, bucket) in buckets) {
            val unit = runCatching { LocalDate.parse(key).toString(pattern) }.getOrNull() ?: continue
            units[unit]?.put(key, bucket)
        }
        return units.map { (unit, days) -> accumulateStats(days).copy(id = unit) }
    }
}
