/*
 * Replays captured arguments into one composable call each time it is invoked: url, both toggles,
 * the WebViewClient and option go to com.bumptech.glide.d_2.b together with the composer passed as
 * the first argument. changedFlags goes through D0.d_2.c0 with bit 0 set, while defaultFlags is
 * passed unchanged as the last argument.
 */
package app.ui.screens;

import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewClientLambda implements Function2 {
    public final String url;
    public final boolean firstToggle;
    public final boolean secondToggle;
    public final WebViewClient webViewClient;
    public final int option;
    public final int changedFlags;
    public final int defaultFlags;

    public WebViewClientLambda(String url, boolean firstToggle, boolean secondToggle, WebViewClient webViewClient, int option, int changedFlags, int defaultFlags) {
        this.url = url;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.webViewClient = webViewClient;
        this.option = option;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).intValue();
        com.bumptech.glide.d_2.b(this.url, this.firstToggle, this.secondToggle, this.webViewClient, this.option, composer, D0.d_2.c0(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
