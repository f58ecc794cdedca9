// Stand-in for org.joda.time.format.ISODateTimeFormat under the older generation's R8 name o.b.a.o.i_2 (dateTimeParser = b).
package o.b.a.o;

import org.joda.time.format.ISODateTimeFormat;

public final class i_2 {
    private i_2() {
    }

    /** ISODateTimeFormat.dateTimeParser(): a date, or a date and time. */
    public static b b() {
        return new b(ISODateTimeFormat.dateTimeParser());
    }
}
