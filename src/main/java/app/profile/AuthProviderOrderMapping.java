/*
 * Builds a table from AuthProvider ordinals to switch case numbers: Google maps to 1 and Firebase
 * to 2, and every other slot stays 0.
 */
package app.profile;

import com.dorbelia.core.models.AuthProvider;

public abstract class AuthProviderOrderMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AuthProvider.values().length];
        // If the runtime enum lacks a constant, NoSuchFieldError is caught and that slot stays 0.
        try {
            iArr[AuthProvider.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthProvider.Firebase.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
