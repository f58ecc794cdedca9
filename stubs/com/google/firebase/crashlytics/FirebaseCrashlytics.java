// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: keeps the report state in memory and logs what would be sent.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public final List<String> logs = new CopyOnWriteArrayList<>();
    public final List<Throwable> recorded = new CopyOnWriteArrayList<>();
    private volatile String userId = "";
    private volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        recorded.add(throwable);
        Log.w("FirebaseCrashlytics", "non-fatal recorded for user " + userId, throwable);
    }

    public void log(String message) { logs.add(message); }
    public void setUserId(String id) { userId = id == null ? "" : id; }
    public String getUserId() { return userId; }
    public void setCustomKey(String key, String value) { customKeys.put(key, String.valueOf(value)); }
    public void setCustomKey(String key, boolean value) { customKeys.put(key, String.valueOf(value)); }
    public void setCustomKey(String key, int value) { customKeys.put(key, String.valueOf(value)); }
    public void setCustomKey(String key, long value) { customKeys.put(key, String.valueOf(value)); }
    public void setCustomKey(String key, double value) { customKeys.put(key, String.valueOf(value)); }
    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }
}
