// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (fetch interval).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(long interval) { this.minimumFetchIntervalInSeconds = interval; }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long interval = 12 * 3600;
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { interval = seconds; return this; }
        public Builder setFetchTimeoutInSeconds(long seconds) { return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(interval); }
    }
}
