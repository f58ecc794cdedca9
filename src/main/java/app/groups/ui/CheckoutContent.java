/*
 * Stores the arguments of a LibraryScreens.CurrentBookSection call and repeats that call, with the
 * D0.o composer it is given, whenever it is invoked. Fields are final and set only by the
 * constructor, so every invoke passes the same checkout, list state, checkouts list, callbacks and
 * status.
 */
package app.groups.ui;

import app.group.CheckoutStatus;
import app.ui.util.LibraryScreens;
import com.dorbelia.core.models.EvmeRiaCheckout;

import java.util.List;

public final class CheckoutContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EvmeRiaCheckout $checkout;
    public final kotlin.jvm.functions.Function1 $onReturn;
    public final p0.v_2 $listState;
    public final List $checkouts;
    public final kotlin.jvm.functions.Function1 $onExtend;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function2 $content;
    public final CheckoutStatus $status;
    public final int $$changed;

    /**
     * The three kotlin.jvm.functions.Function1 callbacks are return, extend, select in that order; swapping them compiles.
     */
    public CheckoutContent(EvmeRiaCheckout evmeRiaCheckout, kotlin.jvm.functions.Function1 function1, p0.v_2 listState, List list, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function2 function2, CheckoutStatus checkoutStatus, int i6) {
        this.$checkout = evmeRiaCheckout;
        this.$onReturn = function1;
        this.$listState = listState;
        this.$checkouts = list;
        this.$onExtend = function12;
        this.$onDismiss = function0;
        this.$onSelect = function13;
        this.$content = function2;
        this.$status = checkoutStatus;
        this.$$changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; its value is read and discarded, and a null or
        // non-Integer value throws before the call is made.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of $$changed is set before D0.d_2.c0, so a stored 0 becomes 1; that result is the
        // last argument to CurrentBookSection.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        LibraryScreens.CurrentBookSection(this.$checkout, this.$onReturn, this.$listState, this.$checkouts, this.$onExtend, this.$onDismiss, this.$onSelect, this.$content, this.$status, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
