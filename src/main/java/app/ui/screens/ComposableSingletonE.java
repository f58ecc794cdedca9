/*
 * Holds one shared ComposableLambda around SlotContentLambda.TitleSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonE {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(-786614509, SlotContentLambda.TitleSlot, false);
}
