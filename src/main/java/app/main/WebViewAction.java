/*
 * Callback whose mode picks an action on a context and a boolean state. Mode 0 opens the Play
 * Store listing for the system WebView and then sets state to false. Mode 1 sets state to false,
 * calls k0_2.h0, and sets state back to true if that call throws. Any other mode passes k0_2.g0 a
 * StateCallback that wraps state with 23.
 */
package app.main;

import android.content.Intent;

public final class WebViewAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final android.content.Context context;
    public final D0.a0_2 state;

    public WebViewAction(android.content.Context context, D0.a0_2 state, int i) {
        this.mode = i;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
                // Limiting the intent to this package means that without a matching activity,
                // startActivity throws before state is set to false.
                intent.setPackage("com.android.vending");
                android.os.Bundle emptyBundle = new android.os.Bundle(0);
                androidx.core.content.ContextCompat.startActivity(this.context, intent, emptyBundle);
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                android.content.Context context = this.context;
                D0.a0_2 mutableState = this.state;
                try {
                    // State goes false before h0 runs and stays false unless h0 throws an
                    // Exception.
                    mutableState.setValue(Boolean.FALSE);
                    androidx.datastore.preferences.protobuf.k0_2.h0(context);
                } catch (Exception unused) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                app.shared.StateCallback handler = new app.shared.StateCallback(this.state, 23);
                androidx.datastore.preferences.protobuf.k0_2.g0(this.context, null, handler);
                return kotlin.Unit.INSTANCE;
        }
    }
}
