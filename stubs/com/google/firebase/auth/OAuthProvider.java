// Stand-in for com.google.firebase.auth.OAuthProvider (credentials of OAuth providers: microsoft.com, apple.com, library_card, ...).
package com.google.firebase.auth;

public class OAuthProvider {
    public static AuthCredential getCredential(String providerId, String idToken, String accessToken) {
        return new AuthCredential(providerId, idToken != null ? idToken : accessToken, null);
    }

    public static CredentialBuilder newCredentialBuilder(String providerId) { return new CredentialBuilder(providerId); }

    public static class CredentialBuilder {
        private final String providerId;
        private String idToken, accessToken;

        CredentialBuilder(String providerId) { this.providerId = providerId; }
        public CredentialBuilder setIdToken(String token) { idToken = token; return this; }
        public CredentialBuilder setAccessToken(String token) { accessToken = token; return this; }
        public CredentialBuilder setIdTokenWithRawNonce(String token, String nonce) { idToken = token; return this; }
        public AuthCredential build() { return getCredential(providerId, idToken, accessToken); }
    }
}
