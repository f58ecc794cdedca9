package format

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/** Text forms of instants that Instant.parse reads back. */
object InstantFormatter {
    /** ISO 8601 with milliseconds and offset, e.g. 2024-05-01T12:00:00.000Z. */
    val ISO: DateTimeFormatter = ISODateTimeFormat.dateTime()
}
