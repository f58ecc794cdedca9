package app.groups.ui

import app.groups.model.StatsDisplayMode
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatsPeriod

/**
 * StatsLazyRowLambda's row item: the same nine values, in the same order, as [StatListItemContent] (the
 * member stats with their counted flags, the period, row index, display mode, compact flag, click and select
 * callbacks, divider flag and title state), which draws it.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StatsRowItemLambda(
    stats: List<*>, period: StatsPeriod, rowIndex: Int, mode: StatsDisplayMode, isCompact: Boolean,
    onClick: Function0<*>, onSelect: Function1<*, *>, showDivider: Boolean, titleState: D0.X0_2,
) = StatListItemContent(stats as List<Pair<Stat, Boolean>>, period, rowIndex, mode, isCompact, { onClick() },
    { (onSelect as (Any?) -> Any?)(it) }, showDivider, titleState)

/** The stats row's trailing item (StatsLazyRowLambda appends it after the rows): it shows nothing but a gap. */
class StatsRowEndContent private constructor() : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE = StatsRowEndContent()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.c.v(Q0.m_2.a, 16f))
        return Unit
    }
}
