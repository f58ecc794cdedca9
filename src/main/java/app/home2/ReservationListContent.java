/*
 * Captures the arguments of ComposeHelpers.ReadingNowSection and replays them on each invoke, with
 * the first argument cast to o, returning Unit. The second argument is not read.
 */
package app.home2;

import D0.d_2;
import D0.h0_2;
import D0.o;
import app.firebase.FirebaseProject;
import app.ui.composables.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReservationListContent implements Function2<Object, Object, Object> {
    public final List list;

    /**
     * Arguments fill differently named fields: type goes to kind, z2 to onSearch, z3 to isVisible,
     * i2 to lambda and i3 to qualifier. The two h0_2 values go to state and listState.
     */
    public ReservationListContent(List list, Function1 function1, Function1 callback2, h0_2 state3, h0_2 state4, Function0 callback5, Function1 function12, Function2 function2, Function1 callback8, boolean z, FirebaseProject type, boolean z2, boolean z3, int i2, int i3) {
        this.list = list;
        this.onClick = function1;
        this.onLongClick = callback2;
        this.state = state3;
        this.listState = state4;
        this.onDismiss = callback5;
        this.onExpand = function12;
        this.onDelete = function2;
        this.onConfirm = callback8;
        this.isEnabled = z;
        this.kind = type;
        this.onSearch = z2;
        this.isVisible = z3;
        this.lambda = i2;
        this.qualifier = i3;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        o composer = (o) state;
        // lambda gets its low bit set before d_2.c0 and qualifier goes through unchanged, so
        // lambda 0 yields an input of 1. The two results are the last arguments of
        // ReadingNowSection.
        int changed = d_2.c0(this.lambda | 1);
        int changed1 = d_2.c0(this.qualifier);
        ComposeHelpers.ReadingNowSection(this.list, this.onClick, this.onLongClick, this.state, this.listState, this.onDismiss, this.onExpand, this.onDelete, this.onConfirm, this.isEnabled, this.kind, this.onSearch, this.isVisible, composer, changed, changed1);
        return Unit.INSTANCE;
    }

    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * Holds the first h0_2 argument, state3.
     */
    public final h0_2 state;
    public final h0_2 listState;
    public final Function0 onDismiss;
    public final Function1 onExpand;
    public final Function2 onDelete;
    public final Function1 onConfirm;
    public final boolean isEnabled;
    public final FirebaseProject kind;
    public final boolean onSearch;
    public final boolean isVisible;
    public final int lambda;
    public final int qualifier;
}
