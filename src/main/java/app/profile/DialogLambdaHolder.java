/*
 * Holds one shared L0.a_2 that wraps ComposableScreens.f3iconPlaceholder, which has classId 4.
 */
package app.profile;

public abstract class DialogLambdaHolder {
    public static final L0.a_2 dialogLambda = new L0.a_2(1581834418, ComposableScreens.f3iconPlaceholder, false);
}
