/*
 * Replays a dialog composable with stored arguments: AlertDialogContent for kind 0 and
 * ActionDialogButtons for any other kind. Both calls take the same leading callback, three strings
 * and int words, so one field set serves both.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;
import runtime.ComposeHelper;
import runtime.Composer;

public final class TextLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by the caller. Only 0 is distinct, and every other value gives ActionDialogButtons.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function0 leading;

    public final String text;

    public final String label;

    public final String hint;

    public final int changedFlags;

    public final int defaultFlags;

    public TextLambda(kotlin.jvm.functions.Function0 leading, String text, String label, String hint, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.leading = leading;
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches force bit 0 on changedFlags, so 6 becomes 7, and pass defaultFlags
                // unchanged.
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                String str = this.hint;
                int defaults = this.defaultFlags;
                // The strings keep their stored order: text, label, then hint.
                BookUiUtils.AlertDialogContent(this.leading, this.text, this.label, str, composer, iUpdateChangedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                String str2 = this.hint;
                int defaults2 = this.defaultFlags;
                // Takes the same arguments as kind 0, so changing kind changes only the composable
                // that receives them.
                BookUiUtils.ActionDialogButtons(this.leading, this.text, this.label, str2, composer2, iUpdateChangedFlags2, defaults2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
