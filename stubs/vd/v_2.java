// Stand-in for org.joda.time.format.ISODateTimeFormat's formatters under the R8 name vd.v_2 (E = dateTime()).
package vd;

import org.joda.time.format.ISODateTimeFormat;

public final class v_2 {
    public static final c E = new c(ISODateTimeFormat.dateTime());

    private v_2() {
    }
}
