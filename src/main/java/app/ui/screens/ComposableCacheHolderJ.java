/*
 * Builds one shared ComposableLambda when the class is first initialized, wrapping
 * PreviewTheme.contentJ under a fixed integer key with the flag false.
 */
package app.ui.screens;

import composables.ComposableLambda;

public abstract class ComposableCacheHolderJ {

    public static final ComposableLambda composableLambda;

    static {
        PreviewTheme content = PreviewTheme.contentJ;
        composableLambda = new ComposableLambda(984831852, content, false);
    }
}
