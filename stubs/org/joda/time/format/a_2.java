// Stand-in for org.joda.time.format.DateTimeFormat under the R8 name org.joda.time.format.a_2 (forPattern = a).
package org.joda.time.format;

public final class a_2 {
    private a_2() {
    }

    /** DateTimeFormat.forPattern(pattern). */
    public static vd.c a(String pattern) {
        return new vd.c(DateTimeFormat.forPattern(pattern));
    }
}
