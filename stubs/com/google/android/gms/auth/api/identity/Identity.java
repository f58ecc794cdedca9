// Stand-in for com.google.android.gms.auth.api.identity.Identity: sign-in clients, and the Google accounts known on this device.
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Identity {
    private static final List<String[]> ACCOUNTS = new ArrayList<>();

    private Identity() {}

    public static SignInClient getSignInClient(Context context) { return new SignInClient(context); }

    /** Adds a Google account to the device, as Settings > Accounts would. */
    public static synchronized void addDeviceAccount(String email, String displayName) { ACCOUNTS.add(new String[]{email, displayName}); }

    static synchronized String[] firstAccount() { return ACCOUNTS.isEmpty() ? null : ACCOUNTS.get(0); }

    /** The Google ID token the device account holds; the same account always gives the same identity. */
    static String idToken(String email) { return "google-id-token:" + email; }
}
