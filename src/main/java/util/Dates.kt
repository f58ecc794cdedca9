package util

import org.joda.time.DateTime

/** The last millisecond of this date's day. */
fun DateTime.endOfDay(): DateTime = withTimeAtStartOfDay().plusDays(1).minusMillis(1)
