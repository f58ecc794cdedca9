// Stand-in for com.google.firebase.Timestamp under its renamed name di.ClockTime; the Firestore stand-in stores its dates as this type.
package di;

import com.google.firebase.Timestamp;
import java.util.Date;

public class ClockTime extends Timestamp {
    public ClockTime(long seconds, int nanoseconds) { super(seconds, nanoseconds); }
    public ClockTime(Date date) { super(date); }

    public static ClockTime now() { return new ClockTime(new Date()); }
    /** The current time (as now()). */
    public static ClockTime timestamp() { return now(); }
}
