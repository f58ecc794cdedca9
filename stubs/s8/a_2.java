// Stand-in for googleid's GetGoogleIdOption under its obfuscated name s8.a_2: the Credential Manager option for a Google ID token (any account, auto-select on).
package s8;

import android.os.Bundle;
import androidx.credentials.GetCustomCredentialOption;

public class a_2 extends GetCustomCredentialOption {
    private static final String KEYS = "com.google.android.libraries.identity.googleid.";

    public a_2() {
        super(KEYS + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", bundle(), bundle(), false, true);
    }

    private static Bundle bundle() {
        Bundle b = new Bundle();
        b.putString(KEYS + "BUNDLE_KEY_SERVER_CLIENT_ID", "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        b.putString(KEYS + "BUNDLE_KEY_NONCE", null);
        b.putBoolean(KEYS + "BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false);
        b.putString(KEYS + "BUNDLE_KEY_LINKED_SERVICE_ID", null);
        b.putStringArrayList(KEYS + "BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null);
        b.putBoolean(KEYS + "BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false);
        b.putBoolean(KEYS + "BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        return b;
    }
}
