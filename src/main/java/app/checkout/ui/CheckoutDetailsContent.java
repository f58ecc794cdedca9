/*
 * Re-enters the a_2.o composable with the thirteen values captured at construction: an id, a
 * count, four click actions, the checkout, a title, three callbacks, an index and a content
 * lambda. invoke reads and ignores its integer argument and always uses the two stored flag words
 * instead.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

import com.dorbelia.core.models.EvmeRiaCheckout;
import com.google.gson.internal.sql.a_2;

public final class CheckoutDetailsContent implements Function2<Object, Object, Object> {
    public final long id;
    public final int count;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final Function0 onClick4;
    public final EvmeRiaCheckout checkout;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onConfirm;
    public final int index;
    public final Function4 content;
    public final int flags1;
    public final int flags2;

    public CheckoutDetailsContent(long id, int count, Function0 onClick1, Function0 onClick2, Function0 onClick3, Function0 onClick4, EvmeRiaCheckout checkout, String title, Function1 onSelect, Function1 onEdit, Function1 onConfirm, int index, Function4 content, int flags1, int flags2) {
        this.id = id;
        this.count = count;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.checkout = checkout;
        this.title = title;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
        this.index = index;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 forced on before conversion, so flags1 of 8 becomes
        // updateChangedFlags(9) while flags2 of 8 stays updateChangedFlags(8).
        int updateChangedFlags = ComposeHelper.updateChangedFlags(this.flags1 | 1);
        // The two converted words must reach a_2.o in this order, first then second, after the
        // composer argument.
        int updateChangedFlags2 = ComposeHelper.updateChangedFlags(this.flags2);
        a_2.o(this.id, this.count, this.onClick1, this.onClick2, this.onClick3, this.onClick4, this.checkout, this.title, this.onSelect, this.onEdit, this.onConfirm, this.index, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
