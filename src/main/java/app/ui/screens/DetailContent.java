/*
 * Holds every argument of one AppFilledButton call so the call can be repeated with a composer
 * supplied later. invoke casts its first argument to D0.o and rebuilds two flag words from stored
 * ints. It then passes all other captured fields unchanged and in the order AppFilledButton
 * declares them.
 */
package app.ui.screens;

import app.ui.composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda: calls AppFilledButton again with the captured arguments.
public final class DetailContent implements Function2 {
    public final boolean autoBookmarkEnabled;
    public final boolean autoDownloadEnabled;
    public final D1.o autoDownloadWifiOnly;
    public final OptionsSpec btnText;
    public final long btnWidth;
    public final Function0 deviceIcon;
    public final B0.F0_2 disabled;
    public final boolean downloadButtonVisible;
    public final Integer gradient;
    public final boolean iconSize;
    public final boolean overflowItems;
    /**
     * Used as the source of the first flag argument; it has its low bit set and is passed through
     * D0.d_2.c0.
     */
    public final int overscanColor;
    public final j0.v_2 riseMax;
    public final Q0.p_2 source;
    public final boolean stackSpacing;
    public final X0.w_2 topInsets;
    /**
     * Passed through D0.d_2.c0 with no extra bit, as the second flag argument.
     */
    public final int totalHeight;
    /**
     * Passed to AppFilledButton as it is, as the final argument.
     */
    public final int totalHeight1;
    public final CardSize usedWidth;
    public final Integer visibility;
    public final String windowWidth;

    /**
     * Each argument is stored by reference without checks, and the same values are passed again on
     * every invoke.
     */
    public DetailContent(String windowWidth, Q0.p_2 source, OptionsSpec btnText, long btnWidth, CardSize usedWidth,
                         boolean iconSize, Integer gradient, Integer visibility, Function0 deviceIcon,
                         boolean stackSpacing, boolean overflowItems, X0.w_2 topInsets, B0.F0_2 disabled,
                         j0.v_2 riseMax, boolean downloadButtonVisible, boolean autoDownloadEnabled,
                         boolean autoBookmarkEnabled, D1.o autoDownloadWifiOnly, int overscanColor, int totalHeight,
                         int totalHeight1) {
        this.windowWidth = windowWidth;
        this.source = source;
        this.btnText = btnText;
        this.btnWidth = btnWidth;
        this.usedWidth = usedWidth;
        this.iconSize = iconSize;
        this.gradient = gradient;
        this.visibility = visibility;
        this.deviceIcon = deviceIcon;
        this.stackSpacing = stackSpacing;
        this.overflowItems = overflowItems;
        this.topInsets = topInsets;
        this.disabled = disabled;
        this.riseMax = riseMax;
        this.downloadButtonVisible = downloadButtonVisible;
        this.autoDownloadEnabled = autoDownloadEnabled;
        this.autoBookmarkEnabled = autoBookmarkEnabled;
        this.autoDownloadWifiOnly = autoDownloadWifiOnly;
        this.overscanColor = overscanColor;
        this.totalHeight = totalHeight;
        this.totalHeight1 = totalHeight1;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        D0.o composerObj = (D0.o) composer;
        // Compose parameter: changed (only null-checked here)
        ((Integer) changedInt).getClass();
        // The low bit is always set before conversion, whatever overscanColor holds: 4 becomes 5,
        // and 5 stays 5.
        int updatedFlags = D0.d_2.c0(this.overscanColor | 1);
        // Unlike the first flag, totalHeight gets no extra bit.
        int updatedFlags1 = D0.d_2.c0(this.totalHeight);
        D1.o wifiOnly = this.autoDownloadWifiOnly;
        int overscanLevel = this.totalHeight1;
        // The argument order must match AppFilledButton's parameters. autoDownloadWifiOnly comes
        // after autoBookmarkEnabled and before the composer, and the two converted flags and
        // overscanLevel come last.
        ComposeHelpers.AppFilledButton(this.windowWidth, this.source, this.btnText, this.btnWidth, this.usedWidth, this.iconSize, this.gradient, this.visibility, this.deviceIcon, this.stackSpacing, this.overflowItems, this.topInsets, this.disabled, this.riseMax, this.downloadButtonVisible, this.autoDownloadEnabled, this.autoBookmarkEnabled, wifiOnly, composerObj, updatedFlags, updatedFlags1, overscanLevel);
        return Unit.INSTANCE;
    }
}
