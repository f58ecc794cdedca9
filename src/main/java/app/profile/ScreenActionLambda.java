/*
 * Replays one of two stored calls, chosen by kind. Kind 0 goes to c.k and any other kind to c.c.
 * Both receive the same change callback, checked and enabled flags, Composer and adjusted mask.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;

public final class ScreenActionLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 onChange;
    public final boolean checked;
    public final boolean enabled;
    public final int changed;

    public ScreenActionLambda(Function1 onChange, boolean checked, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // In both branches the lowest bit of the saved mask is set through
                // updateChangedFlags. The Integer argument is unboxed only to check its type.
                int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c.k(this.onChange, this.checked, this.enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags2 = ComposeHelper.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.c.c(this.onChange, this.checked, this.enabled, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
