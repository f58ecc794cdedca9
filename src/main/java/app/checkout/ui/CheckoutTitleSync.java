/*
 * Runs as a coroutine body that reads the checkout held in checkoutState and its title each time
 * it is launched. create ignores the scope and copies the state into a new instance bound to the
 * continuation; invoke builds that copy and runs its body at once, which never suspends.
 */
package app.checkout.ui;

import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import runtime.BooleanState;
import runtime.MutableState;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.EvmeRiaCheckout;

import java.util.Objects;

public final class CheckoutTitleSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState checkoutState;

    public CheckoutTitleSync(MutableState checkoutState, Continuation2 continuation) {
        super(2, continuation);
        this.checkoutState = checkoutState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CheckoutTitleSync(this.checkoutState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckoutTitleSync task = (CheckoutTitleSync) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // The state must be a BooleanState instance, or this cast throws ClassCastException, and
        // its value must be a checkout or null.
        BooleanState booleanState = (BooleanState) this.checkoutState;
        // The checkout and its title are read, but the results are not used.
        EvmeRiaCheckout checkout = (EvmeRiaCheckout) booleanState.getValue();
        EvmeRiaCheckout checkout2 = (EvmeRiaCheckout) booleanState.getValue();
        // A null checkout skips getTitle, and Objects.toString accepts null, so an empty state
        // does not throw.
        if (checkout2 != null) {
            checkout2.getTitle();
        }
        Objects.toString(checkout);
        return Unit.INSTANCE;
    }
}
