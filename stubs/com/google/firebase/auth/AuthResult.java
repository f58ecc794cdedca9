// Stand-in for com.google.firebase.auth.AuthResult (the signed-in user and how).
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo info;
    private final AuthCredential credential;

    public AuthResult(FirebaseUser user, AdditionalUserInfo info, AuthCredential credential) {
        this.user = user;
        this.info = info;
        this.credential = credential;
    }

    public FirebaseUser getUser() { return user; }
    public AdditionalUserInfo getAdditionalUserInfo() { return info; }
    public AuthCredential getCredential() { return credential; }
}
