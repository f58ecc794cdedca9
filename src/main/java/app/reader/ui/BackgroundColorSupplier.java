/*
 * Reads the current ReaderSettingsV2 from settingsFlow on each invoke, builds a style palette from
 * its background color, and wraps the chosen color value in a new X0.w_2.
 */
package app.reader.ui;

import android.graphics.Color;

import app.reader.ReaderUtilsKt;

import com.dorbelia.core.models.ReaderSettingsV2;
import com.colibrio.readingsystem.base.PublicationStylePalette;

public final class BackgroundColorSupplier implements kotlin.jvm.functions.Function0<Object> {

    public final D0.a0_2 settingsFlow;

    public BackgroundColorSupplier(D0.a0_2 settingsFlow) {
        this.settingsFlow = settingsFlow;
    }

    @Override
    public final Object invoke() {
        long color;
        String backgroundDark;
        PublicationStylePalette palette = ReaderUtilsKt.buildStylePalette(
                ((ReaderSettingsV2) settingsFlow.getValue()).getBackgroundColor());
        // A null palette or a null dark background falls back to X0.w_2.c_2, while an unparseable
        // string makes Color.parseColor throw IllegalArgumentException.
        if (palette != null && (backgroundDark = palette.getBackgroundDark()) != null) {
            color = X0.S_2.c(Color.parseColor(backgroundDark));
        } else {
            color = X0.w_2.c_2;
        }

        return new X0.w_2(color);
    }
}
