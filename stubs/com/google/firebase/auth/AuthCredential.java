// Stand-in for com.google.firebase.auth.AuthCredential: a provider id and the token or secret that proves the identity.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    /** Identity at the provider: email for passwords, the id/access token otherwise. */
    final String subject;
    final String secret;

    protected AuthCredential(String provider, String subject, String secret) {
        this.provider = provider;
        this.subject = subject;
        this.secret = secret;
    }

    public String getProvider() { return provider; }
    public String getSignInMethod() { return provider; }
}
