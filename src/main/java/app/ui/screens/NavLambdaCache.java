/*
 * Holds one ComposableLambda, created once when the class loads, that wraps
 * ComposableSlot.dropdownItemSlot.
 */
package app.ui.screens;

import app.lambdas.ComposableLambda;

public abstract class NavLambdaCache {

    public static final ComposableLambda dropdownLambda = new ComposableLambda(-1041017880, ComposableSlot.dropdownItemSlot, false);
}
