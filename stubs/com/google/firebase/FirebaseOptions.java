// Stand-in for com.google.firebase.FirebaseOptions (Firebase project settings).
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String apiKey, applicationId, projectId, databaseUrl, storageBucket, gcmSenderId;

    private FirebaseOptions(Builder b) {
        apiKey = b.apiKey; applicationId = b.applicationId; projectId = b.projectId;
        databaseUrl = b.databaseUrl; storageBucket = b.storageBucket; gcmSenderId = b.gcmSenderId;
    }

    /** Options read from the app's string resources (google_app_id, project_id, ...); null without an app id. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null) return null;
        return new Builder().setApplicationId(appId).setApiKey(string(context, "google_api_key"))
                .setProjectId(string(context, "project_id")).setDatabaseUrl(string(context, "firebase_database_url"))
                .setStorageBucket(string(context, "google_storage_bucket")).setGcmSenderId(string(context, "gcm_defaultSenderId")).build();
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApiKey() { return apiKey; }
    public String getApplicationId() { return applicationId; }
    public String getProjectId() { return projectId; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getStorageBucket() { return storageBucket; }
    public String getGcmSenderId() { return gcmSenderId; }

    public static final class Builder {
        private String apiKey, applicationId, projectId, databaseUrl, storageBucket, gcmSenderId;
        public Builder() {}
        public Builder(FirebaseOptions o) {
            apiKey = o.apiKey; applicationId = o.applicationId; projectId = o.projectId;
            databaseUrl = o.databaseUrl; storageBucket = o.storageBucket; gcmSenderId = o.gcmSenderId;
        }
        public Builder setApiKey(String v) { apiKey = v; return this; }
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setProjectId(String v) { projectId = v; return this; }
        public Builder setDatabaseUrl(String v) { databaseUrl = v; return this; }
        public Builder setStorageBucket(String v) { storageBucket = v; return this; }
        public Builder setGcmSenderId(String v) { gcmSenderId = v; return this; }
        public FirebaseOptions build() { return new FirebaseOptions(this); }
    }
}
