/*
 * Holds one ComposableLambda, created once when the class loads, that wraps
 * ScreenSlot.contentSlot.
 */
package app.ui.screens;

import app.lambdas.ComposableLambda;

public abstract class ComposeLambdaCache {

    public static final ComposableLambda screenLambda = new ComposableLambda(-1806857817, ScreenSlot.contentSlot, false);
}
