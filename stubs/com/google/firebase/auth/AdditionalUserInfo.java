// Stand-in for com.google.firebase.auth.AdditionalUserInfo (whether a sign-in made the account, and with which provider).
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

public class AdditionalUserInfo {
    private final String providerId;
    private final boolean newUser;

    public AdditionalUserInfo(String providerId, boolean newUser) {
        this.providerId = providerId;
        this.newUser = newUser;
    }

    public String getProviderId() { return providerId; }
    public boolean isNewUser() { return newUser; }
    public Map<String, Object> getProfile() { return Collections.emptyMap(); }
    public String getUsername() { return null; }
}
