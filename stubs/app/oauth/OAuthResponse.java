// Stand-in for AppAuth's AuthorizationResponse under its renamed name app.oauth.OAuthResponse: the fields of a served AuthorizationResponse.
package app.oauth;

import java.util.Map;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import org.json.JSONException;

public class OAuthResponse {
    public final AuthorizationRequest request;
    public final String state;
    public final String tokenType;
    public final String authorizationCode;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String idToken;
    public final String scope;
    public final Map<String, String> additionalParameters;

    protected OAuthResponse(AuthorizationResponse r) {
        request = r.request; state = r.state; tokenType = r.tokenType; authorizationCode = r.authorizationCode;
        accessToken = r.accessToken; accessTokenExpirationTime = r.accessTokenExpirationTime; idToken = r.idToken;
        scope = r.scope; additionalParameters = r.additionalParameters;
    }

    /** The response AppAuth put in the result intent as JSON. */
    public static Tc.g_2 fromJson(String json) throws JSONException {
        return new Tc.g_2(AuthorizationResponse.jsonDeserialize(json));
    }
}
