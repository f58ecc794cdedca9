/*
 * Re-enters the a_2.q composable with the modifier, timeout, count, five click actions, checkout,
 * title, two callbacks, index, content lambda and body lambda captured at construction. It is the
 * same a_2.q that CheckoutBodyContent calls directly with 0 and 24576; here the two stored flag
 * words are converted instead. invoke casts its second argument to Integer and otherwise ignores
 * it.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;
import ui.Modifier;

import com.dorbelia.core.models.EvmeRiaCheckout;
import com.google.gson.internal.sql.a_2;

public final class CheckoutScreenContent implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this field holds the Modifier passed first to a_2.q.
     */
    public final Modifier scope;
    public final long timeout;
    public final int count;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final Function0 onClick4;
    public final Function0 onClick5;
    public final EvmeRiaCheckout checkout;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final int index;
    public final Function4 content;
    /**
     * Passed to a_2.q in the body position, the one CheckoutBodyContent fills with its remembered
     * ShelfReferenceHandler.
     */
    public final Function2 body;
    public final int flags1;
    public final int flags2;

    public CheckoutScreenContent(Modifier modifier, long j, int i, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, EvmeRiaCheckout checkout, String str, Function1 function1, Function1 function12, int i2, Function4 function4, Function2 suspendFunction2, int i3, int i4) {
        this.scope = modifier;
        this.timeout = j;
        this.count = i;
        this.onClick1 = function0;
        this.onClick2 = function02;
        this.onClick3 = function03;
        this.onClick4 = function04;
        this.onClick5 = function05;
        this.checkout = checkout;
        this.title = str;
        this.onSelect = function1;
        this.onEdit = function12;
        this.index = i2;
        this.content = function4;
        this.body = suspendFunction2;
        this.flags1 = i3;
        this.flags2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only flags1 has bit 0 forced on: stored words 2 and 2 become updateChangedFlags(3) and
        // updateChangedFlags(2).
        int updateChangedFlags = ComposeHelper.updateChangedFlags(this.flags1 | 1);
        int updateChangedFlags2 = ComposeHelper.updateChangedFlags(this.flags2);
        EvmeRiaCheckout checkout = this.checkout;
        Function4 function4 = this.content;
        Function2 suspendFunction2 = this.body;
        Modifier modifier = this.scope;
        long j = this.timeout;
        int i = this.count;
        Function0 function0 = this.onClick1;
        Function0 function02 = this.onClick2;
        Function0 function03 = this.onClick3;
        Function0 function04 = this.onClick4;
        Function0 function05 = this.onClick5;
        String str = this.title;
        Function1 function1 = this.onSelect;
        Function1 function12 = this.onEdit;
        int i2 = this.index;
        // The five Function0 values go in as onClick1 through onClick5 in order, and the two
        // converted words follow the composer.
        a_2.q(modifier, j, i, function0, function02, function03, function04, function05, checkout, str, function1, function12, i2, function4, suspendFunction2, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
