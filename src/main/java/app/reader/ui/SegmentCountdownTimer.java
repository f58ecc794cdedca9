/*
 * Runs an Android CountDownTimer that moves a segment selection forward each time it runs out and
 * then chains the next timer. onFinish cancels whatever timer $timer$delegate holds and moves
 * $selectedMode to the following entry of the list in $speeds. It also stores that segment with
 * its neighbours in r$delegate and passes them to AppHelpers.scrollToBounds. It then builds the
 * timer for index + 1 through AppHelpers.createCountdownTimer, or stores null when no next index
 * remains. onTick does nothing.
 */
package app.reader.ui;

import android.os.CountDownTimer;

import app.ui.util.AppHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentCountdownTimer extends CountDownTimer {
    public final List $segments;
    public final D0.a0_2 $selectedMode;
    public final int $size;
    public final D0.X0_2 $speeds;
    public final D0.a0_2 $timer$delegate;
    public final int index;
    public final D0.X0_2 playing$delegate;
    public final D0.a0_2 r$delegate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final D0.a0_2 speed$delegate;

    public SegmentCountdownTimer(long j, int i, D0.a0_2 mutableState, int i2, D0.X0_2 mutableState2, D0.a0_2 mutableState3, D0.a0_2 mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, D0.a0_2 mutableState5, List list, D0.X0_2 mutableState6) {
        // The total length and the tick interval are both j milliseconds.
        super(j, j);
        this.index = i;
        this.$timer$delegate = mutableState;
        this.$size = i2;
        this.$speeds = mutableState2;
        this.$selectedMode = mutableState3;
        this.r$delegate = mutableState4;
        this.scope = coroutineScope;
        this.speed$delegate = mutableState5;
        this.$segments = list;
        this.playing$delegate = mutableState6;
    }

    @Override
    public final void onFinish() {
        D0.a0_2 mutableState = this.$timer$delegate;
        CountDownTimer current = (CountDownTimer) mutableState.getValue();
        if (current != null) {
            current.cancel();
        }
        D0.X0_2 composeState = this.$speeds;
        List value2 = (List) composeState.getValue();
        D0.a0_2 mutableState2 = this.$selectedMode;
        // indexOf compares with equals, so a selection equal in content to an entry matches it; -1
        // leaves the selection and neighbours unchanged.
        int indexOf = value2.indexOf((List) mutableState2.getValue());
        if (indexOf != -1) {
            // Move to the next segment, clamped to the last one.
            List value3 = (List) composeState.getValue();
            int i = indexOf + 1;
            int size = ((List) composeState.getValue()).size() - 1;
            // With four entries and the selection at index 3, i is 4 and size is 3, so entry 3 is
            // chosen again.
            List list = (List) value3.get(i > size ? size : i);
            kotlin.Pair value4;
            if (this.$size == 1) {
                // With $size 1, the nearby list holds only the selected segment.
                value4 = new kotlin.Pair(list, new ArrayList(Collections.singletonList(list)));
            } else {
                // Keep the segment together with its direct neighbours.
                int indexOf2 = ((List) composeState.getValue()).indexOf(list);
                List all = (List) composeState.getValue();
                // For index 0 the window is 0 to 2 exclusive; for index 5 in a list of 6 it is 4
                // to 6 exclusive, so at most three entries are kept.
                int from = indexOf2 - 1 < 0 ? 0 : indexOf2 - 1;
                int to = indexOf2 + 2;
                int total = ((List) composeState.getValue()).size();
                ArrayList nearby = kc.p_2.l0(all.subList(from, to > total ? total : to));
                value4 = new kotlin.Pair(list, nearby);
            }
            List first = (List) value4.getFirst();
            List second = (List) value4.getSecond();
            mutableState2.setValue(first);
            this.r$delegate.setValue(second);
            // The selection and neighbour holders are written before scrollToBounds is called, and
            // the scroll gets the same neighbour list.
            AppHelpers.scrollToBounds(this.scope, this.speed$delegate, second);
        }
        int next = this.index + 1;
        CountDownTimer value;
        // With five entries in $speeds, a next index of 3 still creates a timer, while 4 stores
        // null and ends the chain.
        if (next < ((List) composeState.getValue()).size() - 1) {
            value = AppHelpers.createCountdownTimer(this.$segments, this.playing$delegate, this.$timer$delegate, this.$size, this.$speeds, this.$selectedMode, this.r$delegate, this.scope, this.speed$delegate, next);
        } else {
            value = null;
        }
        // Whatever is stored here is the timer that the next onFinish cancels first.
        mutableState.setValue(value);
    }

    @Override
    public final void onTick(long j) {
    }
}
