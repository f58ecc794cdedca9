/*
 * Captures the arguments of one AppUtils.FilterChipContent call (two actions, a Q0.p_2, three
 * flags and an L0.a_2 content value) and replays it on every invoke with the first argument as its
 * D0.o. There is no default-flags word, so the call ends with the single changed value.
 */
package app.ui.screens;

import app.camera.facing.AppUtils;

public final class OptionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final Q0.p_2 modifier;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final L0.a_2 content;
    public final int changedFlags;

    public OptionLambda(kotlin.jvm.functions.Function0 function0, Q0.p_2 modifier, boolean z, kotlin.jvm.functions.Function0 function02, boolean z2, boolean z3, L0.a_2 composableLambda, int i) {
        this.action = function0;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondaryAction = function02;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is set on changedFlags before D0.d_2.c0, so 8 is passed in as 9.
        int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
        L0.a_2 composableLambda = this.content;

        AppUtils.FilterChipContent(
            this.action,
            this.modifier,
            this.firstFlag,
            this.secondaryAction,
            this.secondFlag,
            this.thirdFlag,
            composableLambda,
            composer,
            iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
