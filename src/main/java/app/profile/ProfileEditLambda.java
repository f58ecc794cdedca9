/*
 * Holds every argument of one call to d_2.C. When invoked with a Composer, it replays them in the
 * same order, followed by the Composer and the saved masks, and returns Unit.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.ui.graphics.Color2;

public final class ProfileEditLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final String text;
    public final String placeholder;
    public final boolean enabled;
    public final boolean isError;
    public final Integer iconRes;
    public final Color2 color;
    public final Function0 onClick;
    public final boolean readOnly;
    public final boolean showDivider;
    public final int changed;
    public final int defaults;

    /**
     * The fields mirror the call's parameters one to one. Adding a parameter means changing the
     * constructor, the fields and the replay call together.
     */
    public ProfileEditLambda(String title, String text, String placeholder, boolean enabled, boolean isError, Integer iconRes, Color2 color, Function0 onClick, boolean readOnly, boolean showDivider, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.isError = isError;
        this.iconRes = iconRes;
        this.color = color;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit of the saved changed mask is set before it goes through
        // ComposeHelper.updateChangedFlags. The defaults mask is passed unchanged.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        boolean divider = this.showDivider;
        int defaultFlags = this.defaults;
        com.bumptech.glide.d_2.C(this.title, this.text, this.placeholder, this.enabled, this.isError, this.iconRes, this.color, this.onClick, this.readOnly, divider, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
