/*
 * Builds one shared ComposableLambda when the class is first initialized, wrapping
 * PreviewTheme.contentM under a fixed integer key with the flag false.
 */
package app.ui.screens;

import composables.ComposableLambda;

public abstract class ComposableCacheHolderM {

    public static final ComposableLambda composableLambda;

    static {
        PreviewTheme content = PreviewTheme.contentM;
        composableLambda = new ComposableLambda(-1145767027, content, false);
    }
}
