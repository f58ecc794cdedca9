/*
 * Builds one shared ComposableLambda when the class is first initialized, wrapping
 * PreviewTheme.contentK under a fixed integer key with the flag false.
 */
package app.ui.screens;

import composables.ComposableLambda;

public abstract class ComposableCacheHolderK {

    public static final ComposableLambda composableLambda;

    static {
        PreviewTheme content = PreviewTheme.contentK;
        composableLambda = new ComposableLambda(-1174164220, content, false);
    }
}
