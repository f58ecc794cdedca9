package format

import org.joda.time.ReadableInstant
import org.joda.time.format.ISODateTimeFormat

/** Text forms of instants that Instant.parse reads back. */
object InstantFormats {
    /** ISO 8601 with milliseconds and offset, e.g. 2024-05-01T12:00:00.000Z. */
    val ISO = Format { ISODateTimeFormat.dateTime().print(it) }

    fun interface Format {
        fun format(instant: ReadableInstant): String
    }
}
