// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (host and cache settings, compared by value).
package com.google.firebase.firestore;

import java.util.Objects;

public class FirebaseFirestoreSettings {
    private final String host;
    private final Object cacheSettings;

    public FirebaseFirestoreSettings(String host, Object cacheSettings) {
        this.host = host;
        this.cacheSettings = cacheSettings;
    }

    public String getHost() { return host; }
    public Object getCacheSettings() { return cacheSettings; }

    @Override public boolean equals(Object o) {
        return o instanceof FirebaseFirestoreSettings && host.equals(((FirebaseFirestoreSettings) o).host)
                && Objects.equals(cacheSettings, ((FirebaseFirestoreSettings) o).cacheSettings);
    }
    @Override public int hashCode() { return Objects.hash(host, cacheSettings); }

    public static class Builder {
        public String host = "firestore.googleapis.com";
        /** Cache settings. */
        public Object e;

        public Builder setCacheSettings(Object settings) { e = settings; return this; }
        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(host, e); }
    }
}
