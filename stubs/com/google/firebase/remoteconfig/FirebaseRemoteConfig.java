// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: defaults, a server template kept in memory, fetch/activate, update listeners.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0, VALUE_SOURCE_DEFAULT = 1, VALUE_SOURCE_REMOTE = 2;
    private final Map<String, String> defaults = new LinkedHashMap<>();
    /** What the project's Remote Config console has published. */
    private final Map<String, String> server = new LinkedHashMap<>();
    private Map<String, String> fetched = new LinkedHashMap<>();
    private final Map<String, String> active = new LinkedHashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static FirebaseRemoteConfig getInstance(FirebaseApp app) { return app.service(FirebaseRemoteConfig.class, FirebaseRemoteConfig::new); }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) { for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue())); }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) { this.settings = settings; return Tasks.forResult(null); }
    public FirebaseRemoteConfigSettings getConfigSettings() { return settings; }

    /** Publishes values as the console would; update listeners hear which keys changed. */
    public void publish(Map<String, ?> values) {
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (Map.Entry<String, ?> e : values.entrySet()) {
                String v = String.valueOf(e.getValue());
                if (!v.equals(server.put(e.getKey(), v))) changed.add(e.getKey());
            }
        }
        if (!changed.isEmpty()) for (ConfigUpdateListener l : listeners) l.onUpdate(new ConfigUpdate(changed));
    }

    public synchronized Task<Void> fetch() { fetched = new LinkedHashMap<>(server); return Tasks.forResult(null); }
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) { return fetch(); }

    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() { fetch(); return activate(); }
    public Task<Void> ensureInitialized() { return Tasks.forResult(null); }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) return new Ga.p_2(active.get(key), VALUE_SOURCE_REMOTE);
        if (defaults.containsKey(key)) return new Ga.p_2(defaults.get(key), VALUE_SOURCE_DEFAULT);
        return new Ga.p_2("", VALUE_SOURCE_STATIC);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new LinkedHashMap<>();
        Set<String> keys = new TreeSet<>(defaults.keySet());
        keys.addAll(active.keySet());
        for (String key : keys) all.put(key, getValue(key));
        return all;
    }

    public String getString(String key) { return getValue(key).asString(); }
    public long getLong(String key) { return getValue(key).asLong(); }
    public double getDouble(String key) { return getValue(key).asDouble(); }
    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
