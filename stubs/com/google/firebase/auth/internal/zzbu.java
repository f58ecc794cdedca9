// Stand-in for com.google.firebase.auth.internal.zzbu (the auth error raised when reCAPTCHA setup fails).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseAuthException;

public class zzbu extends FirebaseAuthException {
    public zzbu(String message) { super("ERROR_RECAPTCHA_NOT_ENABLED", message); }
}
