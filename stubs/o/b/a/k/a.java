// Stand-in for org.joda.time.base.AbstractDateTime under the older generation's R8 name o.b.a.k.a (getYear = E):
// carries the parsed DateTime that the formatter stand-in o.b.a.o.b hands out.
package o.b.a.k;

import org.joda.time.DateTime;

public final class a {
    public final DateTime dateTime;

    public a(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** getYear(). */
    public int E() {
        return dateTime.getYear();
    }
}
