// Stand-in for Media3 Util under its obfuscated name g3.D_2: hands on to the real helpers.
package g3;

import android.os.Handler;
import androidx.media3.common.util.Util;

public final class D_2 {
    /** Device and build description for logs. */
    public static final String a = Util.DEVICE_DEBUG_INFO;

    private D_2() {
    }

    /** msToUs */
    public static long Q(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** createHandlerForCurrentOrMainLooper */
    public static Handler n(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    /** parseXsDateTime(value): ms since the epoch. */
    public static long T(String value) throws androidx.media3.common.ParserException {
        return Util.parseXsDateTime(value);
    }

    /** constrainValue */
    public static long j(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
