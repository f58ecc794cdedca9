/*
 * Builds one shared ComposableLambda when the class is first initialized, wrapping
 * PreviewTheme.contentN under a fixed integer key with the flag false.
 */
package app.ui.screens;

import composables.ComposableLambda;

public abstract class ComposableCacheHolderN {

    public static final ComposableLambda composableLambda;

    static {
        PreviewTheme content = PreviewTheme.contentN;
        composableLambda = new ComposableLambda(1452098837, content, false);
    }
}
