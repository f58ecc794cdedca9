/*
 * Holds one shared ComposableLambda, built once around PreviewTheme.INSTANCE.
 */
package app.ui.screens;

import app.composition.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda composable = new ComposableLambda(796971366, PreviewTheme.INSTANCE, false);
}
