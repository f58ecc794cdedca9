// Stand-in for org.joda.time.format.DateTimeFormatter under the older generation's R8 name o.b.a.o.b (the real one is final: this one carries it).
package o.b.a.o;

import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormatter;

public final class b {
    public final DateTimeFormatter formatter;

    public b(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** print(instant). */
    public String f(ReadableInstant instant) {
        return formatter.print(instant);
    }

    /** parseDateTime(text). */
    public o.b.a.k.a d(String text) {
        return new o.b.a.k.a(formatter.parseDateTime(text));
    }
}
