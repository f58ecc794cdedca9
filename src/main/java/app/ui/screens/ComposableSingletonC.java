/*
 * Holds one shared ComposableLambda around SlotContentLambda.HeaderSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonC {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(412903239, SlotContentLambda.HeaderSlot, false);
}
