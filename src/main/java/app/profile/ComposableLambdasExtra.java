/*
 * Holds three shared L0.a_2 instances built from fixed int keys and the Function2 each one wraps.
 */
package app.profile;

public abstract class ComposableLambdasExtra {
    /**
     * f0emptyPlaceholder has classId 2, the case that draws nothing.
     */
    public static final L0.a_2 loadingLambda = new L0.a_2(1118693664, ComposableScreens.f0emptyPlaceholder, false);
    public static final L0.a_2 errorLambda = new L0.a_2(-1371515297, ScreenCallbacks.Quaternary, false);
    public static final L0.a_2 emptyLambda = new L0.a_2(146668515, ComposableScreens.f5titleBar, false);
}
