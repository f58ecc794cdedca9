/*
 * Stores a Q0.p_2, a long timestamp, a flag word and an int index. When invoked with a D0.o and an
 * Integer, it passes them to UiUtils.HorizontalDivider and returns kotlin.Unit.INSTANCE.
 */
package app.ui.screens;

import app.ui.support.UiUtils;

public final class TimedActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 state;
    public final long timestamp;
    public final int changedFlags;
    public final int index;

    public TimedActionLambda(Q0.p_2 state, long timestamp, int changedFlags, int index) {
        this.state = state;
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        D0.o composer = (D0.o) o1;
        ((Integer) o2).getClass();

        int changed = D0.d_2.c0(changedFlags | 1);
        long timestamp = this.timestamp;
        int index = this.index;

        // index goes last, after composer and after changedFlags with its lowest bit set and
        // passed through D0.d_2.c0.
        UiUtils.HorizontalDivider(state, timestamp, composer, changed, index);

        return kotlin.Unit.INSTANCE;
    }
}
