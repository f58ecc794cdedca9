// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (wrong password, malformed token or credential).
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) { super(errorCode, message); }
}
