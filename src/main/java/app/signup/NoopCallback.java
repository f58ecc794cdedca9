/*
 * Callback implementation whose onAction returns immediately without any effect.
 */
package app.signup;

import app.compose.runtime.Callback;

public final class NoopCallback implements Callback {
    @Override // app.compose.runtime.Callback
    public final void onAction() {
    }
}
