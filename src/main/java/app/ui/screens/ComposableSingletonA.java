/*
 * Holds one shared ComposableLambda around ComposableSlot.itemSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonA {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(617726947, ComposableSlot.itemSlot, false);
}
