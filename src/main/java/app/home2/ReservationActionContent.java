/*
 * Stores the arguments of one of two calls and replays them when invoked: a reservation card
 * through AppUtils.ReservationCard or an error view through ErrorViews.ErrorContent. Several
 * fields are typed Object or Function because their contents differ by variant. invoke casts them
 * back to the types that variant's constructor stored.
 */
package app.home2;

import D0.a0_2;
import D0.d_2;
import D0.o;
import Lc.e_2;
import app.camera.facing.AppUtils;
import app.ui.state.ErrorState;
import app.errorview.ErrorViews;
import com.dorbelia.core.models.Reservation;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReservationActionContent implements Function2<Object, Object, Object> {
    // 0 renders the reservation card, 1 the error content
    public final int variant;
    public final Object onAccept;
    public final Function onReport;
    public final boolean onReject;
    public final Function1 onBack;
    /**
     * Holds the Reservation for variant 0 and the ErrorState for variant 1.
     */
    public final Object newReservation;
    public final Function1 isEnabled;
    public final Function onCancel;

    /**
     * Variant 0: the first Function2 goes to onReport, the e_2 to onAccept, the Function3 to
     * onCancel and the second Function2 to onRetry.
     */
    public ReservationActionContent(Reservation reservation, Function1 function1, Function1 callback2, boolean z, Function2 function2, e_2 callback4, Function3 function3, Function2 function22, a0_2 state, int i, int i2) {
        this.variant = 0;
        this.newReservation = reservation;
        this.onBack = function1;
        this.isEnabled = callback2;
        this.onReject = z;
        this.onReport = function2;
        this.onAccept = callback4;
        this.onCancel = function3;
        this.onRetry = function22;
        this.onDismiss = state;
        this.onForgotPassword = i;
        this.lambda = i2;
    }

    /**
     * Variant 1: onRetry holds the String, onReport, onAccept and onCancel hold Function0
     * callbacks, and isEnabled holds the second Function1.
     */
    public ReservationActionContent(ErrorState errorState, a0_2 state, Function1 function1, boolean z, Function0 callback, String text, Function0 callback2, Function0 callback3, Function1 function12, int i, int i2) {
        this.variant = 1;
        this.newReservation = errorState;
        this.onDismiss = state;
        this.onBack = function1;
        this.onReject = z;
        this.onReport = callback;
        this.onRetry = text;
        this.onAccept = callback2;
        this.onCancel = callback3;
        this.isEnabled = function12;
        this.onForgotPassword = i;
        this.lambda = i2;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        o composer = (o) state;
        // Only onForgotPassword gets its low bit set and passes through d_2.c0; lambda goes
        // unchanged as the last argument. For example, onForgotPassword 4 becomes 5 while lambda 4
        // stays 4.
        int changed = d_2.c0(this.onForgotPassword | 1);
        switch (this.variant) {
            case 0:
                AppUtils.ReservationCard((Reservation) this.newReservation, this.onBack, this.isEnabled, this.onReject, (Function2) this.onReport, (e_2) this.onAccept, (Function3) this.onCancel, (Function2) this.onRetry, this.onDismiss, composer, changed, this.lambda);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here.
            default:
                ErrorViews.ErrorContent((ErrorState) this.newReservation, this.onDismiss, this.onBack, this.onReject, (Function0) this.onReport, (String) this.onRetry, (Function0) this.onAccept, (Function0) this.onCancel, this.isEnabled, composer, changed, this.lambda);
                return Unit.INSTANCE;
        }
    }

    public final Object onRetry;
    public final a0_2 onDismiss;
    public final int onForgotPassword;
    public final int lambda;
}
