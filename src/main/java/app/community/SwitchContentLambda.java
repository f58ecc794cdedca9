/*
 * Composes one of three button composables again, chosen by variant, and passes each the same
 * onClick callback, the enabled flag and an updated changed word.
 */
package app.community;

import app.groups.ui.GroupOverviewKt;

import com.bumptech.glide.ComposableScreensKt;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    /**
     * The parameter order is changed, onClick, enabled, variant, while every call below takes the
     * flags, the composer, onClick and enabled in that order.
     */
    public SwitchContentLambda(int changed, Function0 onClick, boolean enabled, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 calls showSwitchButton and 1 calls GroupOverviewKt.SettingsButton; any other
        // value takes the default branch. Each branch sets the lowest bit of changed before
        // updateChangedFlags, so a stored 2 goes in as 3.
        switch (this.variant) {
            case 0:
                int y = ComposableScreensKt.updateChangedFlags(this.changed | 1);
                CommunityScreensKt.showSwitchButton(y, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                int y2 = ComposableScreensKt.updateChangedFlags(this.changed | 1);
                GroupOverviewKt.SettingsButton(y2, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                int y4 = ComposableScreensKt.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.d_2.j(y4, composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
