// Stand-in for org.joda.time.format.DateTimeFormatter under the R8 name vd.c (the real one is final: this one carries it).
package vd;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormatter;

public final class c {
    public final DateTimeFormatter formatter;

    public c(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** parseDateTime(text). */
    public DateTime a(String text) {
        return formatter.parseDateTime(text);
    }

    /** print(partial). */
    public String c(ReadablePartial partial) {
        return formatter.print(partial);
    }

    /** print(instant). */
    public String d(ReadableInstant instant) {
        return formatter.print(instant);
    }
}
