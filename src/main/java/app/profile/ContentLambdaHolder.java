/*
 * Holds one shared L0.a_2 built from a fixed key and ScreenCallbacks.Primary.
 */
package app.profile;

public abstract class ContentLambdaHolder {
    public static final L0.a_2 contentLambda = new L0.a_2(-899850440, ScreenCallbacks.Primary, false);
}
