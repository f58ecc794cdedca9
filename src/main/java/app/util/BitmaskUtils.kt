package app.util

import org.joda.time.DateTime

object BitmaskUtils {
    /** The end of the month that date falls in: the first moment of the next month. */
    @JvmStatic
    fun intervalEnd(date: DateTime): DateTime = date.withDayOfMonth(1).withTimeAtStartOfDay().plusMonths(1)
}
