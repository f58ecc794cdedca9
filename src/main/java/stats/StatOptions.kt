package stats

import com.dorbelia.core.models.StatIntervalOption

/** The intervals the stats period picker offers, in the order it shows them. */
object StatOptions {
    val statIntervalOptions = listOf(
        StatIntervalOption.Week,
        StatIntervalOption.Month,
        StatIntervalOption.SchoolYear,
    )
}
