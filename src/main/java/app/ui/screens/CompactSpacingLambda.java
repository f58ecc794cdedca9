/*
 * Maps an ignored Integer to a spacing value. When config.c() returns SettingDisplayMode.Compact
 * it yields baseValue plus the absolute delta, e.g. base 8 and delta -4 give 12; otherwise it
 * yields 0.
 */
package app.ui.screens;

import h0.l_2;
import kotlin.jvm.functions.Function1;

public final class CompactSpacingLambda implements Function1<Object, Object> {
    public final int baseValue;
    public final l_2 config;
    public final int delta;

    public CompactSpacingLambda(l_2 displayConfig, int i, int i2) {
        this.config = displayConfig;
        this.baseValue = i;
        this.delta = i2;
    }

    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return this.config.c() == SettingDisplayMode.Compact ? Integer.valueOf(this.baseValue + Math.abs(this.delta)) : 0;
    }
}
