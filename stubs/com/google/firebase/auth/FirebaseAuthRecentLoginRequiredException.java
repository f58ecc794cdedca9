// Stand-in for com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException (sensitive change without a recent sign-in).
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthInvalidUserException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String message) { super(errorCode, message); }
}
