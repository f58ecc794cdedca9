/*
 * This content lambda draws ContentBox with a stored icon id, tint and content callback, or skips
 * its group when the composer allows it.
 */
package app.ui.screens;

import runtime.Composer;

public final class IconLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 content;

    public final int iconRes;

    public final int tint;

    public IconLambda2(int iconRes, int tint, kotlin.jvm.functions.Function0 content) {
        this.content = content;
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        // Draws unless the two low bits of the changed value equal 2 and the composer is skipping.
        // For example, changed 2 with skipping true goes to skipToGroupEnd, and changed 0 always
        // draws.
        if ((iIntValue & 3) != 2 || !composer.isSkipping()) {
            // Passes 0 as ContentBox's int flags argument instead of the incoming value.
            androidx.datastore.preferences.protobuf.ResultKt.ContentBox(this.iconRes, this.tint, 0, composer, this.content);
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
