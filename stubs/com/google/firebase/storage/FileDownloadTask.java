// Stand-in for com.google.firebase.storage.FileDownloadTask: copies a stored object to a local file; s() keeps R8's name for isComplete.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    /** Progress of a download; b() and c() keep R8's names for bytes transferred and total bytes. */
    public static class TaskSnapshot {
        private final long transferred, total;
        TaskSnapshot(long transferred, long total) { this.transferred = transferred; this.total = total; }
        public long getBytesTransferred() { return transferred; }
        public long getTotalByteCount() { return total; }
        /** getBytesTransferred() */
        public long b() { return transferred; }
        /** getTotalByteCount() */
        public long c() { return total; }
    }

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final Task<TaskSnapshot> task = source.getTask();
    private TaskSnapshot progress = new TaskSnapshot(0, -1);

    FileDownloadTask(byte[] bytes, File destination) {
        if (bytes == null) {
            source.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
            return;
        }
        try {
            File parent = destination.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            try (FileOutputStream out = new FileOutputStream(destination)) { out.write(bytes); }
            progress = new TaskSnapshot(bytes.length, bytes.length);
            source.setResult(progress);
        } catch (IOException e) {
            source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
    }

    /** The stand-in's transfer ends when the task is made, so nothing is left to cancel. */
    public boolean cancel() { return false; }

    /** isComplete() */
    public boolean s() { return isComplete(); }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        if (progress.getTotalByteCount() >= 0) listener.onProgress(progress);
        return this;
    }

    /** The stand-in never pauses a transfer. */
    public FileDownloadTask addOnPausedListener(OnPausedListener<? super TaskSnapshot> listener) { return this; }

    @Override public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(l); return this; }
    @Override public FileDownloadTask addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public FileDownloadTask addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public FileDownloadTask addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public FileDownloadTask addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public FileDownloadTask addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public FileDownloadTask addOnCanceledListener(OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
    @Override public Exception getException() { return task.getException(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
