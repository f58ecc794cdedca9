// Stand-in for org.joda.time.format.DateTimeFormat under the older generation's R8 name o.b.a.o.a (forPattern = b).
package o.b.a.o;

import org.joda.time.format.DateTimeFormat;

public final class a {
    private a() {
    }

    /** DateTimeFormat.forPattern(pattern). */
    public static b b(String pattern) {
        return new b(DateTimeFormat.forPattern(pattern));
    }
}
