// Stand-in for com.google.firebase.storage.FirebaseStorage: objects kept in memory by their gs:// URL; j() keeps R8's name for getReferenceFromUrl.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) { this.bucketUrl = bucketUrl; }

    public static FirebaseStorage getInstance() { return getInstance(FirebaseApp.getInstance()); }
    public static FirebaseStorage getInstance(FirebaseApp app) {
        String bucket = app.getOptions() == null ? null : app.getOptions().getStorageBucket();
        return new FirebaseStorage(bucket == null ? "gs://" + app.getName() : "gs://" + bucket);
    }
    public static FirebaseStorage getInstance(String url) { return new FirebaseStorage(url); }
    public static FirebaseStorage getInstance(FirebaseApp app, String url) { return new FirebaseStorage(url); }

    /** Stores an object, as an upload from the backend would. */
    public static void put(String gsUrl, byte[] bytes) { OBJECTS.put(gsUrl, bytes.clone()); }
    static byte[] object(String gsUrl) { return OBJECTS.get(gsUrl); }

    public StorageReference getReference() { return new StorageReference(this, bucketUrl); }
    public StorageReference getReference(String path) { return getReference().child(path); }
    public StorageReference getReferenceFromUrl(String url) {
        if (!url.startsWith("gs://")) throw new IllegalArgumentException("The storage Uri could not be parsed.");
        return new StorageReference(this, url);
    }
    /** getReferenceFromUrl(url) */
    public StorageReference j(String url) { return getReferenceFromUrl(url); }
}
