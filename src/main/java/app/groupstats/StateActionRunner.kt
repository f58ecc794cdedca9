/*
 * A function object whose branch is fixed by actionId, and each invoke runs that branch against
 * the shared MutableState. Most branches write a constant (a boolean, a GroupScreen or a
 * GroupStatField) and return Unit. Others read the state as a typed model and return a derived
 * value such as interval labels, a sorted book list, a date range or a days/hours/minutes triple.
 * Those reads cast the state, so it must already hold the matching type. Ids outside 0 to 28 fall
 * to else, which writes false.
 */
package app.groupstats

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.group.GroupStatField
import app.groups.ui.GroupScreen
import app.groups.ui.StatsComparator
import app.groups.ui.padTimeLabel
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class StateActionRunner(
    private val state: MutableState<Any?>,
    private val actionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> { state.value = true; return Unit }
            1 -> { state.value = false; return Unit }
            2 -> { state.value = true; return Unit }
            3 -> {
                // Collects labels from the interval start, or from now when the period has no
                // interval, up to a bound derived from the current time. The list is empty when
                // the start is already at or past that bound.
                val period = state.value as StatsPeriod
                val intervals = mutableListOf<String>()
                var cursor = period.interval?.d() ?: DateTime()
                // SchoolYear periods advance through chronology E() and use the "x-w" pattern,
                // while other periods advance with o(1) and use y-MM-dd.
                if (period.type == StatIntervalOption.SchoolYear) {
                    while (true) {
                        val label = cursor.toString("x-w")
                        val now = DateTime()
                        val bound = now.q(now.chronology.E().a(1, now.millis))
                        // The bound is recomputed on each pass. Matching its label or reaching its
                        // instant ends the loop, so the bound itself is never listed.
                        if (label == bound.toString("x-w") || cursor.millis >= bound.millis) {
                            break
                        }
                        intervals.add(cursor.toString("x-w") ?: "")
                        cursor = cursor.q(cursor.chronology.E().a(1, cursor.millis))
                    }
                } else {
                    while (true) {
                        val now = DateTime()
                        val today = now.q(now.chronology.x().a(5, now.millis))
                        if (cursor.millis >= today.millis) {
                            break
                        }
                        intervals.add(cursor.toString("y-MM-dd") ?: "")
                        cursor = cursor.o(1)
                    }
                }
                return intervals.toList()
            }
            4 -> {
                val style = state.value as TextStyle
                // Only fontSize carries over, because the new TextStyle drops every other
                // attribute of the old one; for example, 20.sp becomes 18.sp.
                state.value = TextStyle(fontSize = style.fontSize * 0.9)
                return Unit
            }
            5 -> {
                val style = state.value as TextStyle
                state.value = TextStyle(fontSize = style.fontSize * 0.9)
                return Unit
            }
            6 -> {
                val style = state.value as TextStyle
                state.value = TextStyle(fontSize = style.fontSize * 0.9)
                return Unit
            }
            7 -> {
                // Null when the stats or openedBooks are null; otherwise a sorted copy ordered by
                // StatsComparator(4).
                return (state.value as GroupStats?)?.openedBooks?.let { it.sortedWith(StatsComparator(4)) }
            }
            8 -> {
                val interval = (state.value as CommunitySettings).interval
                // A missing interval yields an empty string; otherwise both ends are formatted as
                // dd/MM/yy and joined with " - ".
                return interval?.let {
                    val formatter = DateTimeFormat.forPattern("dd/MM/yy")
                    formatter.c(it.d().p()) + " - " + formatter.c(it.b().p())
                } ?: ""
            }
            9 -> {
                return (state.value as GroupStats?)?.averageMinutes?.toString() ?: "0"
            }
            10 -> {
                // Any null along the chain returns three "00" labels. For example, 1,563 minutes
                // gives 26 hours and 1 day, so the hour part is 26 - 24 = 2 and the minute part is
                // 3, and each part goes through padTimeLabel.
                val minutes = (state.value as GroupStats?)?.total?.time?.millis?.div(60000L)
                    ?: return Triple("00", "00", "00")
                val hours = minutes.floorDiv(60L)
                val days = hours.floorDiv(24L).toString()
                return Triple(
                    padTimeLabel(days),
                    padTimeLabel((hours - days.toInt() * 24).toString()),
                    padTimeLabel((minutes % 60).toString())
                )
            }
            11 -> { state.value = GroupScreen.Content; return Unit }
            12 -> { state.value = GroupScreen.Content; return Unit }
            13 -> { state.value = GroupScreen.EditDescription; return Unit }
            14 -> { state.value = GroupScreen.StatsInfo; return Unit }
            15 -> { state.value = GroupStatField.Name; return Unit }
            16 -> { state.value = GroupStatField.Minutes; return Unit }
            17 -> { state.value = GroupStatField.Stars; return Unit }
            18 -> { state.value = GroupStatField.Streak; return Unit }
            // True when no JoinCode is held.
            19 -> { return (state.value as JoinCode?) == null }
            20 -> { state.value = false; return Unit }
            21 -> { state.value = false; return Unit }
            22 -> { state.value = false; return Unit }
            23 -> { state.value = false; return Unit }
            24 -> { state.value = false; return Unit }
            25 -> { state.value = false; return Unit }
            26 -> { state.value = true; return Unit }
            27 -> { state.value = true; return Unit }
            28 -> { state.value = true; return Unit }
            else -> { state.value = false; return Unit }
        }
    }
}
