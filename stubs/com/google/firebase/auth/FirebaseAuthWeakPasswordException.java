// Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (password shorter than six characters).
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) { super(errorCode, message); }
}
