// Stand-in for com.google.firebase.auth.FirebaseUserMetadata (creation and last sign-in times, ms).
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
    long getCreationTimestamp();
    long getLastSignInTimestamp();
}
