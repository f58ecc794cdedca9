/*
 * Stores the arguments of a UiHelpersKt.SnackbarContent call so that invoke can replay it with a
 * supplied Composer. This is the same shape as the alert dialog holder but without the dismissible
 * flag. Values are forwarded in constructor order, with the Composer placed before the masks.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose.UiHelpersKt;
import kotlin.Unit;

public final class ContentBlockLambdaK3 implements Function2<Object, Object, Object> {

    public final Function0 content;
    public final String message;
    public final int messageRes;
    public final int changedBits;
    public final int extraFlags;
    public final int flags;
    public final int titleRes;
    public final String title;

    public ContentBlockLambdaK3(Function0 content, int titleRes, int messageRes, String title, String message, int flags, int changedBits, int extraFlags) {
        this.content = content;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.title = title;
        this.message = message;
        this.flags = flags;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Composer composer = (Composer) objComposer;
        // The lowest bit of changedBits is forced on before updateChangedFlags, so 2 becomes 3.
        // extraFlags is not altered.
        UiHelpersKt.SnackbarContent(this.content, this.titleRes, this.messageRes, this.title, this.message, this.flags, composer, ComposeHelper.updateChangedFlags(this.changedBits | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
