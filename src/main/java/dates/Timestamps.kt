package dates

import di.ClockTime
import org.joda.time.Instant

/** A Firestore time as a Joda instant (to the millisecond). */
fun ClockTime.toJodaInstant(): Instant = Instant(toDate())
