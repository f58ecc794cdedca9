/*
 * This content lambda has five fixed variants chosen by kind, and each draws IconButton with a
 * painter from loadDrawablePainter and the stored tint. Every branch first checks the incoming
 * changed Integer. It skips to the group end when the low two bits are 2 and the composer is
 * skipping.
 */
package app.ui.screens;

import runtime.Composer;

public final class IconSetLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Values 0 to 3 pick specific variants, and any other value falls to the default branch.
     */
    public final int kind;

    /**
     * Handed unchanged to IconButton as its fourth argument in every variant.
     */
    public final long tint;

    public IconSetLambda(int kind, long tint) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                // A changed value of 6 has low bits 2, so with skipping true this branch skips. A
                // value of 1 always draws.
                if ((iIntValue & 3) != 2 || !composer.isSkipping()) {
                    // Passes no second argument and no modifier, with trailing ints 48 and 4.
                    app.ui.state.IconButtonComposable.IconButton(com.bumptech.glide.AppComposeHelpers.loadDrawablePainter(2131231088, composer, 0), null, null, this.tint, composer, 48, 4);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Uses the same painter id as kind 0, but adds a modifier from
                    // SizeModifiers.withSize with 44 and uses trailing ints 432 and 0 instead of
                    // 48 and 4.
                    app.ui.state.IconButtonComposable.IconButton(com.bumptech.glide.AppComposeHelpers.loadDrawablePainter(2131231088, composer2, 0), null, androidx.compose.foundation.layout.SizeModifiers.withSize(ui.ModifierCompanion.Default, 44), this.tint, composer2, 432, 0);
                    return kotlin.Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int iIntValue2 = ((Number) changedArg).intValue();
                if ((iIntValue2 & 3) != 2 || !composer3.isSkipping()) {
                    // Matches kind 0 except for the painter id.
                    app.ui.state.IconButtonComposable.IconButton(com.bumptech.glide.AppComposeHelpers.loadDrawablePainter(2131231063, composer3, 0), null, null, this.tint, composer3, 48, 4);
                    return kotlin.Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int iIntValue3 = ((Number) changedArg).intValue();
                if ((iIntValue3 & 3) != 2 || !composer4.isSkipping()) {
                    // Matches kind 0 except for the painter id.
                    app.ui.state.IconButtonComposable.IconButton(com.bumptech.glide.AppComposeHelpers.loadDrawablePainter(2131231119, composer4, 0), null, null, this.tint, composer4, 48, 4);
                    return kotlin.Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                int iIntValue4 = ((Number) changedArg).intValue();
                if ((iIntValue4 & 3) != 2 || !composer5.isSkipping()) {
                    // The only variant that passes a second argument: a string looked up with
                    // stringResource. Its trailing ints are 0 and 4.
                    app.ui.state.IconButtonComposable.IconButton(com.bumptech.glide.AppComposeHelpers.loadDrawablePainter(2131231209, composer5, 0), com.bumptech.glide.ComposableScreensKt.stringResource(2131951852, composer5), null, this.tint, composer5, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
