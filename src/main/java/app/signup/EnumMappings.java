/*
 * Precomputes two lookup tables that turn enum ordinals into small case numbers for switches
 * elsewhere; StartupAction reads the first one. Ordinals with no entry keep 0, which a switch
 * treats as matching none of its listed cases.
 */
package app.signup;

import app.account.ProfileField;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The status table has one slot per LibraryCardStatus constant: ordinal 0 maps to 1 and
        // ordinal 4 maps to 2.
        int[] statusMapping = new int[LibraryCardStatus.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError raised while resolving a
        // constant skips only that entry and class initialization still completes.
        try {
            LibraryCardStatus status = LibraryCardStatus.Email;
            statusMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LibraryCardStatus status = LibraryCardStatus.Email;
            statusMapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        // The field table maps ordinals 0 to 4 straight to 1 to 5, then 6 to 6, 5 to 7, 9 to 8, 7
        // to 9, 8 to 10, 11 to 11, 10 to 12 and 12 to 13; for example, a ProfileField with ordinal
        // 9 yields case 8.
        int[] fieldMapping = new int[ProfileField.values().length];
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[9] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[7] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[8] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[10] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileField field = ProfileField.Email;
            fieldMapping[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = fieldMapping;
    }
}
