/*
 * Builds a table from AuthProvider ordinals to switch case numbers: Firebase maps to 1 and Google
 * to 2, and every other slot stays 0.
 */
package app.profile;

import com.dorbelia.core.models.AuthProvider;

public abstract class AuthProviderFirstMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AuthProvider.values().length];
        // If the runtime enum lacks a constant, NoSuchFieldError is caught and that slot stays 0.
        try {
            iArr[AuthProvider.Firebase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthProvider.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
