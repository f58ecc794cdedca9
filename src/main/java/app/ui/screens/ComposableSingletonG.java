/*
 * Holds one shared ComposableLambda around ComposableSlot.textSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonG {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(1684755553, ComposableSlot.textSlot, false);
}
