package app.group

import com.dorbelia.core.models.StatIntervalOption

object StatIntervals {
    /** The fixed periods the interval picker lists; a custom period has its own fields after them. */
    @JvmField
    val options: Array<StatIntervalOption> =
        StatIntervalOption.entries.filter { it != StatIntervalOption.Custom }.toTypedArray()
}
