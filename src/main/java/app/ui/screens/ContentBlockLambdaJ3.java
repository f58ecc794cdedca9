/*
 * Stores every argument of a UiHelpersKt.AlertDialogContent call so that the call can be replayed
 * later with only a Composer. The constructor fills the fields. invoke casts its first argument to
 * Composer, ignores the second, and forwards the stored values in constructor order. It then
 * returns Unit.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose.UiHelpersKt;
import kotlin.Unit;

public final class ContentBlockLambdaJ3 implements Function2<Object, Object, Object> {

    public final Function0 content;
    public final String message;
    public final int messageRes;
    public final int changedBits;
    public final int extraFlags;
    public final boolean dismissible;
    public final int flags;
    public final int titleRes;
    public final String title;

    public ContentBlockLambdaJ3(Function0 content, int titleRes, int messageRes, String title, String message, boolean dismissible, int flags, int changedBits, int extraFlags) {
        this.content = content;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
        this.flags = flags;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Composer composer = (Composer) objComposer;
        // Before updateChangedFlags, changedBits gets its lowest bit set: 4 becomes 5 and 5 stays
        // 5. extraFlags is passed through untouched.
        UiHelpersKt.AlertDialogContent(this.content, this.titleRes, this.messageRes, this.title, this.message, this.dismissible, this.flags, composer, ComposeHelper.updateChangedFlags(this.changedBits | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
