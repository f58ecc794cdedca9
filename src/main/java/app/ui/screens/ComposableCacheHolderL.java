/*
 * Builds one shared ComposableLambda when the class is first initialized, wrapping
 * PreviewTheme.contentL under a fixed integer key with the flag false.
 */
package app.ui.screens;

import composables.ComposableLambda;

public abstract class ComposableCacheHolderL {

    public static final ComposableLambda composableLambda;

    static {
        PreviewTheme content = PreviewTheme.contentL;
        composableLambda = new ComposableLambda(-110991810, content, false);
    }
}
