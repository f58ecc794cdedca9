/*
 * Holds the arguments of one ClipModifiers.Content call and repeats that call on every invoke,
 * using the first invoke argument, cast to D0.o, as the composer. The three booleans, the number
 * and defaultFlags pass through as stored; only changedFlags is altered first.
 */
package app.ui.screens;

import controls.ClipModifiers;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final Q0.p_2 modifier;
    public final String text;
    public final String secondaryText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int number;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda2(kotlin.jvm.functions.Function0 function0, Q0.p_2 modifier, String str, String str2, boolean z, boolean z2, boolean z3, int i, int i2, int i3) {
        this.action = function0;
        this.modifier = modifier;
        this.text = str;
        this.secondaryText = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.number = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o changed = (D0.o) obj;
        ((Integer) obj2).intValue();

        // changedFlags gains bit 0 before D0.d_2.c0, so 4 enters as 5; the result fills the
        // changed-flags slot right after the composer.
        int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
        int number = this.number;
        int defaultFlags = this.defaultFlags;

        ClipModifiers.Content(
            action, modifier, text, secondaryText, firstFlag, secondFlag, thirdFlag, number, changed,
            iUpdateChangedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
