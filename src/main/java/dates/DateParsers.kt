package dates

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Parsers of dates as the backend writes them. */
object DateParsers {
    /** "2024-05-01" as the start of that day; throws on other text. */
    val fromYyyyMMdd: (String) -> DateTime = { DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(it) }
}
