// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInRequest (One Tap request options).
package com.google.android.gms.auth.api.identity;

public class BeginSignInRequest {
    final PasswordRequestOptions passwordOptions;
    final GoogleIdTokenRequestOptions googleIdTokenOptions;
    final boolean autoSelect;

    BeginSignInRequest(Builder b) {
        passwordOptions = b.password;
        googleIdTokenOptions = b.googleId;
        autoSelect = b.autoSelect;
    }

    public static Builder builder() { return new Builder(); }
    public PasswordRequestOptions getPasswordRequestOptions() { return passwordOptions; }
    public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() { return googleIdTokenOptions; }
    public boolean isAutoSelectEnabled() { return autoSelect; }

    public static class Builder {
        PasswordRequestOptions password = PasswordRequestOptions.builder().setSupported(false).build();
        GoogleIdTokenRequestOptions googleId = GoogleIdTokenRequestOptions.builder().setSupported(false).build();
        boolean autoSelect;
        public Builder setPasswordRequestOptions(PasswordRequestOptions o) { password = o; return this; }
        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions o) { googleId = o; return this; }
        public Builder setAutoSelectEnabled(boolean enabled) { autoSelect = enabled; return this; }
        public BeginSignInRequest build() { return new BeginSignInRequest(this); }
    }

    public static class PasswordRequestOptions {
        final boolean supported;
        PasswordRequestOptions(boolean supported) { this.supported = supported; }
        public boolean isSupported() { return supported; }
        public static Builder builder() { return new Builder(); }
        public static class Builder {
            private boolean supported;
            public Builder setSupported(boolean s) { supported = s; return this; }
            public PasswordRequestOptions build() { return new PasswordRequestOptions(supported); }
        }
    }

    public static class GoogleIdTokenRequestOptions {
        final boolean supported, filterByAuthorizedAccounts;
        final String serverClientId;
        GoogleIdTokenRequestOptions(Builder b) { supported = b.supported; serverClientId = b.serverClientId; filterByAuthorizedAccounts = b.filter; }
        public boolean isSupported() { return supported; }
        public String getServerClientId() { return serverClientId; }
        public boolean filterByAuthorizedAccounts() { return filterByAuthorizedAccounts; }
        public static Builder builder() { return new Builder(); }
        public static class Builder {
            private boolean supported, filter = true;
            private String serverClientId;
            public Builder setSupported(boolean s) { supported = s; return this; }
            public Builder setServerClientId(String id) { serverClientId = id; return this; }
            public Builder setFilterByAuthorizedAccounts(boolean f) { filter = f; return this; }
            public Builder setNonce(String nonce) { return this; }
            public GoogleIdTokenRequestOptions build() { return new GoogleIdTokenRequestOptions(this); }
        }
    }
}
