// Stand-in for com.google.firebase.storage.OnPausedListener.
package com.google.firebase.storage;

public interface OnPausedListener<T> {
    void onPaused(T snapshot);
}
