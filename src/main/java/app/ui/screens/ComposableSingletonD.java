/*
 * Holds one shared ComposableLambda around SlotContentLambda.FooterSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonD {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(-613439026, SlotContentLambda.FooterSlot, false);
}
