// Stand-in for com.google.firebase.auth.GetTokenResult (an ID token and its claims: iat, exp, sign-in provider, custom claims).
package com.google.firebase.auth;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() { return token; }
    public Map<String, Object> getClaims() { return new LinkedHashMap<>(claims); }
    public long getIssuedAtTimestamp() { return ((Number) claims.get("iat")).longValue(); }
    public long getExpirationTimestamp() { return ((Number) claims.get("exp")).longValue(); }
    public long getAuthTimestamp() { return ((Number) claims.get("auth_time")).longValue(); }
    public String getSignInProvider() { return (String) claims.get("sign_in_provider"); }
}
