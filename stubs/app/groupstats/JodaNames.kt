// Stand-in for the joda-time members that StateActionRunner calls under their R8 names (the real joda-time classes
// are served; these hand on to them): Interval's start (d) and end (b), DateTime.withMillis (q), plusDays (o) and
// toInstant (p), the chronology's weeks (E, a duration field: a adds) and dayOfWeek (x, a field: a sets), and
// DateTimeFormatter.print (c); and Compose's TextUnit times a Double.
package app.groupstats

import androidx.compose.ui.unit.TextUnit
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DateTimeField
import org.joda.time.DurationField
import org.joda.time.Instant
import org.joda.time.Interval
import org.joda.time.ReadableInstant
import org.joda.time.format.DateTimeFormatter

internal fun Interval.d(): DateTime = start
internal fun Interval.b(): DateTime = end
internal fun DateTime.q(millis: Long): DateTime = withMillis(millis)
internal fun DateTime.o(days: Int): DateTime = plusDays(days)
internal fun DateTime.p(): Instant = toInstant()
internal fun Chronology.E(): DurationField = weeks()
internal fun Chronology.x(): DateTimeField = dayOfWeek()
internal fun DurationField.a(value: Int, instant: Long): Long = add(instant, value)
internal fun DateTimeField.a(value: Int, instant: Long): Long = set(instant, value)
internal fun DateTimeFormatter.c(instant: ReadableInstant): String = print(instant)
internal operator fun TextUnit.times(other: Double): TextUnit = this * other.toFloat()
