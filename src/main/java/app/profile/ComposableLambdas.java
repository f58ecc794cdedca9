/*
 * Holds four shared L0.a_2 instances. Each is built from a fixed int key, a Function2 taken from
 * ScreenCallbacks or ComposableScreens, and false.
 */
package app.profile;

public abstract class ComposableLambdas {
    public static final L0.a_2 primaryLambda = new L0.a_2(511469828, ScreenCallbacks.Secondary, false);
    public static final L0.a_2 secondaryLambda = new L0.a_2(929358530, ScreenCallbacks.Tertiary, false);
    /**
     * f1errorMessage has classId 0 and f4infoMessage has classId 1 in ComposableScreens.
     */
    public static final L0.a_2 tertiaryLambda = new L0.a_2(264985022, ComposableScreens.f1errorMessage, false);
    public static final L0.a_2 quaternaryLambda = new L0.a_2(-1673554275, ComposableScreens.f4infoMessage, false);
}
