/*
 * Builds a table from LoginMethod ordinal to switch case number: ordinal 1 gives 1, ordinal 0
 * gives 2, and any other ordinal keeps 0.
 */
package app.signup;

public abstract class EnumMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoginMethod.values().length];
        try {
            LoginMethod method = LoginMethod.Email;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginMethod method = LoginMethod.Email;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
