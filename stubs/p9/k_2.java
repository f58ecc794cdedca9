// Stand-in for Firebase Auth's GoogleAuthCredential under its obfuscated name p9.k_2 (ID token, access token).
package p9;

import com.google.firebase.auth.AuthCredential;

public class k_2 extends AuthCredential {
    public k_2(String idToken, String accessToken) {
        super("google.com", idToken != null ? idToken : accessToken, null);
    }
}
