package app.dorbelia.prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Method;

/**
 * Reflective handles to Crashlytics; a handle stays null when its lookup fails.
 */
public abstract class CrashlyticsBridge {

    public static final Object instance;
    public static final Method logMethod;
    public static final Method recordExceptionMethod;

    static {
        Object crashlytics = null;
        Method reflectiveMethod = null;
        Method recordMethod = null;
        try {
            // All three lookups share one try, so a failure at getInstance also leaves logMethod
            // and recordExceptionMethod null; null-check each handle before use.
            crashlytics = FirebaseCrashlytics.class.getMethod("getInstance").invoke(null);
            reflectiveMethod = FirebaseCrashlytics.class.getMethod("log", String.class);
            recordMethod = FirebaseCrashlytics.class.getMethod("recordException", Throwable.class);
        } catch (Throwable unused) {
            // Crashlytics is optional; lookups that did not succeed leave their handle null.
        }

        // Assigned once at class load and never changed afterwards.
        instance = crashlytics;
        logMethod = reflectiveMethod;
        recordExceptionMethod = recordMethod;
    }

    // AppLogger's logging under the names some callers use.

    public static void logInfo(String tag, String msg) {
        AppLogger.INSTANCE.logDebug(tag, msg);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        AppLogger.INSTANCE.logThrowable(tag, throwable);
    }

    public static void logException(Exception e, String tag, String msg) {
        AppLogger.INSTANCE.logException(e, tag, msg);
    }
}
