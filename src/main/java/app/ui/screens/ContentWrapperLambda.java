/*
 * Captures the twelve arguments of a showReadingSummaryCard call along with two flag words, and on
 * invoke makes that call with the first argument cast to D0.o. Both flag words go through
 * D0.d_2.c0 first, but only changedFlags gets bit 0 forced on, so changedFlags 2 is passed as
 * c0(3) and defaultFlags 2 as c0(2). There is no skip guard, so each invoke draws.
 */
package app.ui.screens;

import app.ui.BookComposablesKt;

public final class ContentWrapperLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final Integer firstNumber;
    public final String firstText;
    public final Integer secondNumber;
    public final String secondText;
    public final Integer thirdNumber;
    public final String thirdText;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long duration;
    public final boolean thirdFlag;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapperLambda(kotlin.jvm.functions.Function0 function0, Integer num, String str, Integer num2, String str2, Integer num3, String str3, kotlin.jvm.functions.Function0 function02, boolean z, boolean z2, long j, boolean z3, int i, int i2) {
        this.action = function0;
        this.firstNumber = num;
        this.firstText = str;
        this.secondNumber = num2;
        this.secondText = str2;
        this.thirdNumber = num3;
        this.thirdText = str3;
        this.secondaryAction = function02;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.duration = j;
        this.thirdFlag = z3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a D0.o; any other type throws ClassCastException here.
        D0.o changed = (D0.o) obj;
        ((Integer) obj2).intValue();

        // The two results fill the two trailing int parameters in order, changed first and default
        // second.
        int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.defaultFlags);

        BookComposablesKt.showReadingSummaryCard(action, firstNumber, firstText, secondNumber, secondText, thirdNumber, thirdText, secondaryAction, firstFlag, secondFlag, duration, thirdFlag, changed, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
