// Stand-in for com.google.firebase.FirebaseNetworkException (a request that could not reach the backend).
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) { super(message); }
}
