/*
 * Packs seventeen constructor arguments and forwards them to StorageUtils.MaterialListItem on each
 * call, returning Unit. The constructor copies every argument into a final field. invoke casts its
 * first argument to o and passes it along with the stored values, so one instance can be invoked
 * repeatedly with identical inputs. The second invoke argument is never read.
 */
package app.home2;

import D0.d_2;
import D0.o;
import app.firebase.FirebaseProject;
import app.storage.StorageUtils;
import com.dorbelia.core.models.ICheckoutBook;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckoutBookContent implements Function2<Object, Object, Object> {
    public final ICheckoutBook newBook;
    public final Map states;

    /**
     * Parameter names do not match the fields they fill: onVisibleChange goes to type, z4 to
     * onYearSelected, i to onMonthSelected, i2 to kind and i3 to state.
     */
    public CheckoutBookContent(Map states, ICheckoutBook newBook, Map book, Function1 function1, Function1 callback2, boolean z, boolean z2, Function1 function12, Function1 callback4, boolean z3, Function2 function2, Function2 function22, FirebaseProject onVisibleChange, boolean z4, int i, int i2, int i3) {
        this.states = states;
        this.newBook = newBook;
        this.book = book;
        this.onCheckout = function1;
        this.onCancel = callback2;
        this.isLoading = z;
        this.isEnabled = z2;
        this.onRetry = function12;
        this.onDismiss = callback4;
        this.isOffline = z3;
        this.lambda = function2;
        this.actionContent = function22;
        this.type = onVisibleChange;
        this.onYearSelected = z4;
        this.onMonthSelected = i;
        this.kind = i2;
        this.state = i3;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        o composer = (o) state;
        // onMonthSelected gets its low bit set before d_2.c0, kind goes through d_2.c0 unchanged,
        // and state is passed raw. For example, onMonthSelected 6 becomes an input of 7.
        int changed = d_2.c0(this.onMonthSelected | 1);
        int changed1 = d_2.c0(this.kind);
        StorageUtils.MaterialListItem(this.states, this.newBook, this.book, this.onCheckout, this.onCancel, this.isLoading, this.isEnabled, this.onRetry, this.onDismiss, this.isOffline, this.lambda, this.actionContent, this.type, this.onYearSelected, composer, changed, changed1, this.state);
        return Unit.INSTANCE;
    }

    public final Map book;
    public final Function1 onCheckout;
    public final Function1 onCancel;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final boolean isOffline;
    public final Function2 lambda;
    public final Function2 actionContent;
    public final FirebaseProject type;
    public final boolean onYearSelected;
    public final int onMonthSelected;
    public final int kind;
    public final int state;
}
