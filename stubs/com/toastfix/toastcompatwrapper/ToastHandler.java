// Stand-in for ToastCompat's ToastHandler (com.toastfix.toastcompatwrapper): a = getInstance, b = the companion holding it, b(context, text, duration) = show a toast.
package com.toastfix.toastcompatwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastHandler {
    public static final Companion b = new Companion();
    private static final ToastHandler INSTANCE = new ToastHandler();

    private ToastHandler() {}

    /** getInstance() */
    public static ToastHandler a() { return INSTANCE; }

    /** Shows the text as a toast on the main thread. */
    public void b(Context context, CharSequence text, int duration) {
        Runnable show = () -> Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else new Handler(Looper.getMainLooper()).post(show);
    }

    public static final class Companion {
        private Companion() {}
        /** getInstance() */
        public ToastHandler a() { return INSTANCE; }
    }
}
