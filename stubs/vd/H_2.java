// Stand-in for org.joda.time.format.PeriodFormatterBuilder under its R8 name vd.H_2 (fields and members as the app
// calls them); it builds the real builder and formatter.
package vd;

import org.joda.time.ReadablePeriod;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public final class H_2 {
    private final PeriodFormatterBuilder builder = new PeriodFormatterBuilder().printZeroAlways();
    /** iMinPrintedDigits: the digits of the fields appended next. */
    public int a = 1;

    /** appendField(type): 0 years .. 4 hours, 5 minutes, 6 seconds. */
    public void b(int type) {
        builder.minimumPrintedDigits(a);
        switch (type) {
            case 0: builder.appendYears(); break;
            case 1: builder.appendMonths(); break;
            case 2: builder.appendWeeks(); break;
            case 3: builder.appendDays(); break;
            case 4: builder.appendHours(); break;
            case 5: builder.appendMinutes(); break;
            default: builder.appendSeconds(); break;
        }
    }

    /** appendSeparator(text, finalText): printed between two fields that are both printed. */
    public void c(String text, String finalText, boolean useBefore) {
        builder.appendSeparator(text, finalText);
    }

    /** toFormatter(). */
    public Formatter f() {
        return new Formatter(builder.toFormatter());
    }

    /** org.joda.time.format.PeriodFormatter under the member name the app calls. */
    public static final class Formatter {
        public final PeriodFormatter formatter;

        Formatter(PeriodFormatter formatter) {
            this.formatter = formatter;
        }

        /** print(period). */
        public String c(ReadablePeriod period) {
            return formatter.print(period);
        }
    }
}
