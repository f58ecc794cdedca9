/*
 * Records the arguments of a LibraryScreens.EvmeRiaDetailsScreen call and, when invoked with a
 * D0.o composer, repeats that call with them in unchanged order. The scope, the sheet state and
 * the two D0.a0_2 state holders are kept by reference, so every invoke hands the callee the same
 * objects.
 */
package app.groups.ui;

import app.group.CheckoutStatus;
import app.ui.util.LibraryScreens;

public final class SettingsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $onStatusChange;
    public final Lc.e_2 $scope;
    public final B0.f0_2 $sheetState;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function4 $onAnimate;
    /**
     * $status and $targetStatus are both CheckoutStatus; the first comes from the sixth
     * constructor parameter and the second from the eleventh.
     */
    public final CheckoutStatus $status;
    public final kotlin.jvm.functions.Function1 $onNext;
    public final kotlin.jvm.functions.Function1 $onPrevious;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function1 $onInventory;
    public final CheckoutStatus $targetStatus;
    public final D0.a0_2 $expandedState;
    public final D0.a0_2 $selectedState;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Every parameter is positional; four Function1 callbacks, two CheckoutStatus values and two
     * D0.a0_2 states share types, so exchanging a pair compiles and sends each value to the
     * other's slot.
     */
    public SettingsContent(kotlin.jvm.functions.Function1 function1, Lc.e_2 scope, B0.f0_2 sheetState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function4 function4, CheckoutStatus checkoutStatus, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function14, CheckoutStatus checkoutStatus2, D0.a0_2 expandedState, D0.a0_2 selectedState, int i6, int i7) {
        this.$onStatusChange = function1;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onDismiss = function0;
        this.$onAnimate = function4;
        this.$status = checkoutStatus;
        this.$onNext = function12;
        this.$onPrevious = function13;
        this.$content = function2;
        this.$onInventory = function14;
        this.$targetStatus = checkoutStatus2;
        this.$expandedState = expandedState;
        this.$selectedState = selectedState;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // $$changed has bit 0 set (6 becomes 7) and $$changed1 is passed to D0.d_2.c0 unchanged;
        // both results follow composer in the call.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
        LibraryScreens.EvmeRiaDetailsScreen(this.$onStatusChange, this.$scope, this.$sheetState, this.$onDismiss, this.$onAnimate, this.$status, this.$onNext, this.$onPrevious, this.$content, this.$onInventory, this.$targetStatus, this.$expandedState, this.$selectedState, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
