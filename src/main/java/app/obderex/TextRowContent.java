/*
 * Replays one of two composable calls from stored values. Kind 0 sends title, modifier, color and
 * a Function0 to com.bumptech.glide.c.f. Kind 1 sends them to BookComposablesKt.showStatItem, with
 * color wrapped in X0.w_2 and a second string added. Each constructor fixes kind, and the two
 * kinds use changedFlags and flags in swapped roles.
 */
package app.obderex;

import app.ui.BookComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
    public final int kind;
    public final Q0.p_2 modifier;
    public final long color;
    public final String title;
    public final int changedFlags;
    /**
     * Holds a Function0 under kind 0 and a String under kind 1; the cast in invoke follows the
     * kind.
     */
    public final Object extra;
    public final int flags;

    public TextRowContent(String str, Q0.p_2 modifier, long j, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.modifier = modifier;
        this.color = j;
        this.extra = function0;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
                Function0 function0 = (Function0) this.extra;
                int i = this.flags;
                com.bumptech.glide.c.f(this.title, this.modifier, this.color, function0, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                // Here flags, not changedFlags, goes through c0, while changedFlags is passed as a
                // plain int argument after the title.
                int updateChangedFlags2 = D0.d_2.c0(this.flags | 1);
                String str = this.title;
                int i2 = this.changedFlags;
                String str2 = (String) this.extra;
                BookComposablesKt.showStatItem(this.modifier, new X0.w_2(this.color), str, i2, str2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public TextRowContent(Q0.p_2 modifier, long j, String str, int i, String str2, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.color = j;
        this.title = str;
        this.changedFlags = i;
        this.extra = str2;
        this.flags = i2;
    }
}
