/*
 * This re-invocable wrapper stores the arguments of one FooterButton call and replays them when it
 * is given a Composer and a changed-flags Integer.
 */
package app.ui.screens;

import runtime.ComposeHelper;
import runtime.Composer;

public final class FooterLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 onClick;

    public final int width;

    public final int height;

    public final boolean enabled;

    /**
     * The caller's changed bits. Bit 0 is set on each replay before
     * ComposeHelper.updateChangedFlags adjusts them.
     */
    public final int changedFlags;

    /**
     * Passed through unchanged as FooterButton's last argument.
     */
    public final int defaultFlags;

    public FooterLambda(int width, int height, int changedFlags, int defaultFlags, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only type-checked. The flags come from the stored value with its
        // lowest bit forced on, so 4 becomes 5 before updateChangedFlags.
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int defaults = this.defaultFlags;
        androidx.datastore.preferences.protobuf.ResultKt.FooterButton(this.onClick, this.width, this.height, enabled, composer, iUpdateChangedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
