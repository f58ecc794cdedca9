/*
 * Re-enters the a_2.p composable with the timeout, checkout, two actions, content lambda, two
 * mutable states and result callback captured at construction. The composer calls invoke with
 * itself and an integer that is read and ignored, so only the stored flags matter. Those flags are
 * ORed with 1 and passed through ComposeHelper.updateChangedFlags before the call, and invoke
 * always returns Unit.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;
import runtime.MutableState;

import com.dorbelia.core.models.EvmeRiaCheckout;
import com.google.gson.internal.sql.a_2;

public final class CheckoutContent implements Function2<Object, Object, Object> {
    public final long timeout;
    public final EvmeRiaCheckout checkout;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function4 content;
    public final MutableState state1;
    public final MutableState state2;
    public final Function1 onResult;
    public final int flags;

    public CheckoutContent(long timeout, EvmeRiaCheckout checkout, Function0 onAction1, Function0 onAction2, Function4 content, MutableState state1, MutableState state2, Function1 onResult, int flags) {
        this.timeout = timeout;
        this.checkout = checkout;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.content = content;
        this.state1 = state1;
        this.state2 = state2;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With stored flags 0 the value passed on is updateChangedFlags(1); flags that already
        // have bit 0 set are unchanged by the OR.
        int updateChangedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        a_2.p(this.timeout, this.checkout, this.onAction1, this.onAction2, this.content, this.state1, this.state2, this.onResult, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
