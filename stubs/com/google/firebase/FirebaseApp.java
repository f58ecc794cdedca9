// Stand-in for com.google.firebase.FirebaseApp: named apps, one per Firebase project, each holding its services.
package com.google.firebase;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final Context context;
    private final String name;
    private final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new LinkedHashMap<>();
    private boolean deleted;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = APPS.get(DEFAULT_APP_NAME);
        if (app != null) return app;
        FirebaseOptions options = FirebaseOptions.fromResource(context);
        return options == null ? null : initializeApp(context, options);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        String key = name.trim();
        if (APPS.containsKey(key)) throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseApp app = new FirebaseApp(appContext, key, options);
        APPS.put(key, app);
        return app;
    }

    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = APPS.get(DEFAULT_APP_NAME);
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return app;
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name.trim());
        if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. Available app names: " + APPS.keySet());
        return app;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS.values());
    }

    public Context getApplicationContext() { return context; }
    public String getName() { return name; }
    public FirebaseOptions getOptions() { return options; }
    public boolean isDefaultApp() { return DEFAULT_APP_NAME.equals(name); }

    /** A component of this app (analytics connector and the like); null when none was registered. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) { return (T) components.get(type); }

    /** The service of the given type bound to this app, created once. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T service(Class<T> type, java.util.function.Supplier<T> create) {
        Object service = components.get(type);
        if (service == null) { service = create.get(); components.put(type, service); }
        return (T) service;
    }

    public synchronized void delete() {
        if (deleted) return;
        deleted = true;
        synchronized (FirebaseApp.class) { APPS.remove(name); }
    }

    @Override public String toString() { return "FirebaseApp{name=" + name + ", projectId=" + (options == null ? null : options.getProjectId()) + "}"; }
}
