/*
 * Renders one of eight reader-settings controls from ReaderSettingsComposeKt, chosen by mode. Each
 * control gets the stored settings, the change callback and a flags value recomputed from the
 * stored changed value. Two constructors accept settings and onChange in either order and fill the
 * same four fields, so both build identical objects.
 */
package app.reader.ui;

import com.dorbelia.core.models.ReaderSettingsV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderControlsContent implements Function2 {
    public final int mode;
    public final ReaderSettingsV2 settings;
    public final Function1 onChange;
    public final int changed;

    public ReaderControlsContent(ReaderSettingsV2 settings, Function1 onChange, int changed, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        // The flags come from the stored changed value, not from the second argument. Each branch
        // sets the lowest bit before D0.d_2.c0, so changed 4 becomes 5 and changed 5 stays 5.
        int flags = changed;
        D0.o composer = (D0.o) scope;
        // Modes 0 to 6 each select one named function. Mode 7 and any other value, negatives
        // included, fall through to fontSizeSlider.
        switch (mode) {
            case 0:
                ReaderSettingsComposeKt.swipeToggle(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 1:
                ReaderSettingsComposeKt.tapZoomToggle(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 2:
                ReaderSettingsComposeKt.volumeButtonsToggle(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 3:
                ReaderSettingsComposeKt.readingAidToggle(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 4:
                ReaderSettingsComposeKt.multiColumnToggle(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 5:
                ReaderSettingsComposeKt.lineSpacingOptions(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            case 6:
                ReaderSettingsComposeKt.marginsSection(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
            default:
                ReaderSettingsComposeKt.fontSizeSlider(D0.d_2.c0(flags | 1), composer, settings, onChange);
                return Unit.INSTANCE;
        }
    }

    /**
     * Has the same effect as the first constructor, with its first two parameters swapped.
     */
    public ReaderControlsContent(Function1 onChange, ReaderSettingsV2 settings, int changed, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.settings = settings;
        this.changed = changed;
    }
}
