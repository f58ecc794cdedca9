// Stand-in for com.google.firebase.Timestamp under the R8 name di.j_2 (b = now), as the audiobook session's stat baseline
// takes it; a ClockTime, so the stat entry keeps it as its start time.
package di;

import java.util.Date;

public class j_2 extends ClockTime {
    public j_2(Date date) { super(date); }

    public static j_2 b() { return new j_2(new Date()); }
}
