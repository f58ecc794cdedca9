/*
 * Holds one shared ComposableLambda around SlotContentLambda.SubtitleSlot, created at class load.
 */
package app.ui.screens;

public abstract class ComposableSingletonF {
    public static final composable.ComposableLambda lambdaInstance = new composable.ComposableLambda(284948029, SlotContentLambda.SubtitleSlot, false);
}
