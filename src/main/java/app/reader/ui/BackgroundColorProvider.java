/*
 * Chooses ColorTokens.dark when ReaderUtilsKt.isDarkBackground returns true for the stored
 * settings' background color, and ColorTokens.light otherwise. It returns that long wrapped in a
 * new X0.w_2 on each invoke.
 */
package app.reader.ui;

import app.reader.ReaderUtilsKt;
import app.ui.theme.ColorTokens;
import com.dorbelia.core.models.ReaderSettingsV2;
import kotlin.jvm.functions.Function0;

public final class BackgroundColorProvider implements Function0 {

    public final ReaderSettingsV2 settings;

    @Override
    public final Object invoke() {
        long color = ReaderUtilsKt.isDarkBackground(this.settings.getBackgroundColor()) ? ColorTokens.dark : ColorTokens.light;
        return new X0.w_2(color);
    }

    public BackgroundColorProvider(ReaderSettingsV2 readerSettingsV2) {
        this.settings = readerSettingsV2;
    }
}
