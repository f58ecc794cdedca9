// Stand-in for com.google.android.gms.auth.api.identity.SignInCredential (what One Tap returns: account id, name, Google ID token).
package com.google.android.gms.auth.api.identity;

public class SignInCredential {
    private final String id, displayName, googleIdToken, password;

    SignInCredential(String id, String displayName, String googleIdToken, String password) {
        this.id = id; this.displayName = displayName; this.googleIdToken = googleIdToken; this.password = password;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public String getGoogleIdToken() { return googleIdToken; }
    public String getPassword() { return password; }
}
