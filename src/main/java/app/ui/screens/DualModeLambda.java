/*
 * One class serves two unrelated calls, chosen by mode, which each constructor fixes. The
 * (Function0, Q0.p_2, String, ...) constructor sets 0 and replays AppUtils.FilterChip, and the
 * (boolean, s0.d_2, ...) constructor sets 1 and replays ClipModifiers.ModeContent. The shared
 * fields target and extra are typed Object because they hold different types per mode, and invoke
 * casts them back. Both branches pass defaultFlags as stored and changedFlags with bit 0 set
 * through D0.d_2.c0.
 */
package app.ui.screens;

import app.camera.facing.AppUtils;
import controls.ClipModifiers;

public final class DualModeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final kotlin.jvm.functions.Function0 primaryAction;
    /**
     * Holds a Q0.p_2 in mode 0 and an s0.d_2 in mode 1.
     */
    public final Object target;
    /**
     * Holds a String in mode 0 and the third Function0 in mode 1.
     */
    public final Object extra;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changedFlags;
    public final int defaultFlags;

    public DualModeLambda(kotlin.jvm.functions.Function0 function0, Q0.p_2 modifier, String str, boolean z, kotlin.jvm.functions.Function0 function02, boolean z2, boolean z3, int i, int i2) {
        this.mode = 0;
        this.primaryAction = function0;
        this.target = modifier;
        this.extra = str;
        this.firstFlag = z;
        this.secondaryAction = function02;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Parameters are stored out of order: function0 goes to primaryAction, function02 to
     * secondaryAction and function03 to extra, matching the argument order ModeContent is given in
     * invoke.
     */
    public DualModeLambda(boolean z, s0.d_2 state, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, boolean z3, int i, int i2) {
        this.mode = 1;
        this.primaryAction = function0;
        this.target = state;
        this.extra = function03;
        this.firstFlag = z;
        this.secondaryAction = function02;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();

                int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
                boolean z = this.thirdFlag;
                int i = this.defaultFlags;

                // These casts depend on the mode-0 constructor's layout; target or extra holding
                // anything else would throw ClassCastException.
                AppUtils.FilterChip(
                    (kotlin.jvm.functions.Function0) this.primaryAction,
                    (Q0.p_2) this.target,
                    (String) this.extra,
                    this.firstFlag,
                    this.secondaryAction,
                    this.secondFlag,
                    z,
                    composer,
                    iUpdateChangedFlags,
                    i);
                return kotlin.Unit.INSTANCE;
            // Only the two constructors set mode, to 0 or 1, so this branch always runs for mode
            // 1.
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();

                int iUpdateChangedFlags2 = D0.d_2.c0(this.changedFlags | 1);
                boolean z2 = this.thirdFlag;
                int i2 = this.defaultFlags;

                ClipModifiers.ModeContent(
                    this.firstFlag,
                    (s0.d_2) this.target,
                    this.secondFlag,
                    this.primaryAction,
                    this.secondaryAction,
                    (kotlin.jvm.functions.Function0) this.extra,
                    z2,
                    composer2,
                    iUpdateChangedFlags2,
                    i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
