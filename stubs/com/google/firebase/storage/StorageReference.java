// Stand-in for com.google.firebase.storage.StorageReference (an object path in a bucket).
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String url;

    StorageReference(FirebaseStorage storage, String url) {
        this.storage = storage;
        this.url = url;
    }

    public String getPath() { return url.replaceFirst("^gs://[^/]+", ""); }
    public String getBucket() { return url.replaceFirst("^gs://", "").split("/")[0]; }
    public String getName() { return url.substring(url.lastIndexOf('/') + 1); }
    public StorageReference child(String path) { return new StorageReference(storage, url.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "")); }
    public FileDownloadTask getFile(File destination) { return new FileDownloadTask(FirebaseStorage.object(url), destination); }
    @Override public String toString() { return url; }
}
