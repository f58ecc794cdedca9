// Stand-in for com.google.firebase.functions.FirebaseFunctions: callables of one project (and region), dispatched to the in-memory backend.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

public class FirebaseFunctions {
    final FirebaseApp app;
    private final String region;

    private FirebaseFunctions(FirebaseApp app, String region) {
        this.app = app;
        this.region = region;
    }

    public static FirebaseFunctions getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static FirebaseFunctions getInstance(String region) { return getInstance(FirebaseApp.getInstance(), region); }
    public static FirebaseFunctions getInstance(FirebaseApp app) { return getInstance(app, "us-central1"); }
    public static FirebaseFunctions getInstance(FirebaseApp app, String region) {
        return app.service(Regions.class, Regions::new).get(app, region);
    }

    public String getRegion() { return region; }
    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(this, name); }
    /** getHttpsCallable(name) */
    public HttpsCallableReference b(String name) { return getHttpsCallable(name); }
    public void useEmulator(String host, int port) {}

    private static final class Regions {
        private final java.util.Map<String, FirebaseFunctions> byRegion = new java.util.HashMap<>();
        synchronized FirebaseFunctions get(FirebaseApp app, String region) {
            return byRegion.computeIfAbsent(region, r -> new FirebaseFunctions(app, r));
        }
    }
}
