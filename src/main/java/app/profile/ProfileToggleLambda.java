/*
 * Replays a stored call to d_2.H with the title, subtitle, checked and enabled flags, change
 * callback, divider and loading flags, plus the Composer and one changed mask.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;

public final class ProfileToggleLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final boolean showDivider;
    public final boolean loading;
    public final int changed;

    public ProfileToggleLambda(String title, String subtitle, boolean checked, boolean enabled, Function1 onCheckedChange, boolean showDivider, boolean loading, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.showDivider = showDivider;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit of the saved mask is set before passing it on. This call has no defaults
        // mask.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        boolean divider = this.showDivider;
        boolean isLoading = this.loading;
        com.bumptech.glide.d_2.H(this.title, this.subtitle, this.checked, this.enabled, this.onCheckedChange, divider, isLoading, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
