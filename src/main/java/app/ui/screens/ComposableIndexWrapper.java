/*
 * Replays one of four composables that each take a single int plus the Composer and a changed
 * mask. The constructor stores the int, the mask and the case selector, and invoke picks the
 * callee by caseIndex. Every index other than 0, 1 or 2 goes to the default branch.
 */
package app.ui.screens;

import app.camera.facing.AppUtils;
import app.ui.screens2.ScreenHelpers;
import app.runtime.Composer;
import app.runtime.ComposeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIndexWrapper implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final int value;
    public final int changedBits;

    /**
     * Takes the case selector last. For example, new ComposableIndexWrapper(3, 0, 1) calls
     * ScreenHelpers.ScreenTitle with 3 and with the mask updateChangedFlags(0 | 1).
     */
    public ComposableIndexWrapper(int i10, int i11, int i12) {
        this.caseIndex = i12;
        this.value = i10;
        this.changedBits = i11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (i10) {
            case 0:
                // This is unboxed only so that a null second argument fails here; its value is
                // never used.
                number.intValue();
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppUtils.BadgeCount(this.value, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                ScreenHelpers.ScreenTitle(this.value, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppUtils.EmptyStateWithMessage(this.value, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            default:
                number.intValue();
                int iUpdateChangedFlags4 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                com.bumptech.glide.d_2.K(this.value, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
