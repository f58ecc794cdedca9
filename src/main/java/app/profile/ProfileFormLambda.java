/*
 * Holds every argument of one call to d_2.D. When invoked with a Composer, it replays them in the
 * same order and returns Unit.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.ui.graphics.Color2;

public final class ProfileFormLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final String text;
    public final boolean singleLine;
    public final String hint;
    public final boolean enabled;
    public final boolean readOnly;
    public final Integer iconRes;
    public final Color2 color;
    public final boolean isPassword;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final boolean autoFocus;
    public final boolean showClear;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The fields follow the call's parameter order one to one. Adding a parameter means updating
     * the constructor, the fields and the replay together.
     */
    public ProfileFormLambda(String label, String text, boolean singleLine, String hint, boolean enabled, boolean readOnly, Integer iconRes, Color2 color, boolean isPassword, Function1 onValueChange, Function0 onDone, boolean autoFocus, boolean showClear, int changed, int changed1, int defaults) {
        this.label = label;
        this.text = text;
        this.singleLine = singleLine;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.iconRes = iconRes;
        this.color = color;
        this.isPassword = isPassword;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.autoFocus = autoFocus;
        this.showClear = showClear;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first changed mask gets its lowest bit set. changed1 goes through
        // updateChangedFlags as saved, and defaults is passed raw.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = ComposeHelper.updateChangedFlags(this.changed1);
        boolean clear = this.showClear;
        int defaultFlags = this.defaults;
        // The Composer goes in after the last captured value and before the three masks.
        com.bumptech.glide.d_2.D(this.label, this.text, this.singleLine, this.hint, this.enabled, this.readOnly, this.iconRes, this.color, this.isPassword, this.onValueChange, this.onDone, this.autoFocus, clear, composer, updatedFlags, updatedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
