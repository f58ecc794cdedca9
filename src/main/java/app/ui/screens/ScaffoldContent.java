/*
 * Repeats one of two composables that take a modifier, a width, a content object, the composer and
 * two masks. Mode, the last constructor argument, picks tintedBox for 0 and MediaUtils.Divider for
 * any other value. content is stored as Object and cast in each branch, so it must hold a Color2
 * for mode 0 and a ComposableLambda otherwise, or the cast throws ClassCastException.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import compose.ComposableLambda;
import ui.Modifier;
import graphics.Color2;
import app.ui.BookComposablesKt;
import app.util2.MediaUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object content;
    public final int flags;
    public final Modifier modifier;
    public final float width;
    public final int extraFlags;

    public ScaffoldContent(Modifier modifier, float f, Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.width = f;
        this.content = obj;
        this.flags = i;
        this.extraFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags with its lowest bit set, e.g. 0 becomes 1, is the changed mask for both branches;
        // extraFlags is passed unchanged.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        int i = this.extraFlags;
        switch (this.mode) {
            case 0:
                BookComposablesKt.tintedBox(this.modifier, this.width, (Color2) this.content, composer, updatedFlags, i);
                return Unit.INSTANCE;
            default:
                MediaUtils.Divider(this.modifier, this.width, (ComposableLambda) this.content, composer, updatedFlags, i);
                return Unit.INSTANCE;
        }
    }
}
