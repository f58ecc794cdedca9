/*
 * Holds one shared ComposableLambda around SlotContentLambda.ErrorSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonB {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(2006137561, SlotContentLambda.ErrorSlot, false);
}
