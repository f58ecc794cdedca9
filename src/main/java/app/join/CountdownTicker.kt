/*
 * Counts down to the deadline held in one state holder, writing the formatted remaining time into
 * another on each pass, then clearing both after the last pass.
 */
package app.join

import D0.a0_2
import Gc.F_2
import org.joda.time.DurationFieldType
import org.joda.time.Instant
import org.joda.time.Period
import org.joda.time.Seconds
import org.joda.time.base.BaseSingleFieldPeriod
import vd.H_2

// Updates the remaining time once per second until the deadline is reached
suspend fun CountdownTicker(
    limitedTimeDeadline: a0_2,
    limitedTimeRemaining: a0_2,
) {
    val deadline = limitedTimeDeadline.value as Instant?
    if (deadline == null) return
    val start = Instant()
    Seconds.ZERO
    val floor = Seconds.secondsBetween(start, deadline)
    val seconds = floor.seconds
    val builder = H_2()
    builder.a = 2
    builder.b(5)
    builder.c(":", ":", true)
    builder.a = 2
    builder.b(6)
    val formatter = builder.f()
    // The seconds left are fixed once at the start: with 3, passes run for i = 0, 1, 2 and the
    // clear follows pass 2; zero or negative seconds skip the loop and clear nothing.
    for (i in 0 until seconds) {
        val remaining = Period(
            Instant(),
            deadline,
            null
        )
        limitedTimeRemaining.value = if (formatter == null) {
            remaining.toString()
        } else {
            formatter.c(remaining)
        }
        F_2.m(1000L)
        if (i == seconds - 1) {
            limitedTimeDeadline.value = null
            limitedTimeRemaining.value = ""
        }
    }
}
