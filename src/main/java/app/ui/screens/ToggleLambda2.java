/*
 * Defers a call to com.bumptech.glide.c.d or c.e until invoked as a Function2 with a D0.o and an
 * Integer. The stored selected, onEvent, hasToken and isTablet values are forwarded unchanged. The
 * stored changed value goes out with bit 0 set after passing through D0.d_2.c0.
 */
package app.ui.screens;

import tabs.BottomTab;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 casts owner to androidx.navigation.NavHostController and data to List, and any other variant casts them to
 * y1.L_2 and BottomTab, so the Object arguments must match the variant passed last.
 */
public final class ToggleLambda2 implements Function2 {
    /**
     * Only 0 has its own branch; every other value runs c.e.
     */
    public final int variant;
    public final Object owner;
    public final Object data;
    public final boolean selected;
    public final Function1 onEvent;
    public final boolean hasToken;
    public final boolean isTablet;
    public final int changed;

    /**
     * The seventh argument is changed and the eighth is the variant; swapping them changes both
     * the branch and the forwarded flags.
     */
    public ToggleLambda2(Object obj, Object obj2, boolean z, Function1 function1, boolean z2, boolean z3, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.data = obj2;
        this.selected = z;
        this.onEvent = function1;
        this.hasToken = z2;
        this.isTablet = z3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                // With changed = 4, the value 4 | 1 = 5 goes to D0.d_2.c0.
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                com.bumptech.glide.c.d((androidx.navigation.NavHostController) this.owner, (List) this.data, this.selected, this.onEvent, this.hasToken, this.isTablet, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = D0.d_2.c0(this.changed | 1);
                com.bumptech.glide.c.e((y1.L_2) this.owner, (BottomTab) this.data, this.selected, this.onEvent, this.hasToken, this.isTablet, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
