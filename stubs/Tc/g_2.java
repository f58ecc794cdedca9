// Stand-in for AppAuth's AuthorizationResponse under its obfuscated name Tc.g_2 (the Microsoft sign-in response).
package Tc;

import app.oauth.OAuthResponse;
import net.openid.appauth.AuthorizationResponse;

public class g_2 extends OAuthResponse {
    public g_2(AuthorizationResponse response) { super(response); }
}
