/*
 * Runs one of many small state actions on a single captured a0_2, chosen by mode. Most modes write
 * a fixed value (true, false, null or a StatLabel) and return kotlin.Unit.INSTANCE. A few flip a
 * Boolean, and the rest read the state and return a result: a formatted date range, a minute total
 * or a boolean test. The kind of value the state must hold depends on the mode, and a wrong kind
 * fails with a ClassCastException.
 */
package app.groups.ui;

import D0.a0_2;
import app.camera.facing.StringBuilderExt;
import app.group.StatLabel;
import com.dorbelia.core.models.CanLoanResponseItem;
import com.dorbelia.core.models.CommunitySettings;
import com.dorbelia.core.models.LoanResponseType;
import com.dorbelia.core.models.Stat;
import org.joda.time.Interval;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class StatsStateAction implements Function0<Object> {
    /**
     * Any value outside 0 to 28, including negatives, runs the default branch, which flips a
     * Boolean.
     */
    public final int mode;
    public final a0_2 state;

    public StatsStateAction(a0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                a0_2 mutableState = this.state;
                // Toggle: the state must hold a non-null Boolean, or unboxing throws a
                // NullPointerException; true becomes false and false becomes true. Mode 26 and the
                // default branch do the same.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 4:
                Interval interval = ((CommunitySettings) this.state.getValue()).getInterval();
                // Modes 4 and 10 are identical. The state must hold CommunitySettings, and when it
                // has no interval the result is an empty string.
                if (interval != null) {
                    vd.c formatter = org.joda.time.format.a_2.a("dd/MM/yy");
                    // Both ends are reduced to local dates with joda-time, printed with the
                    // dd/MM/yy pattern and joined by a spaced dash.
                    String range = StringBuilderExt.join(formatter.c(interval.getStart().toLocalDate()), " - ", formatter.c(interval.getEnd().toLocalDate()));
                    if (range != null) {
                        return range;
                    }
                }
                return "";
            case 5:
                List list = (List) this.state.getValue();
                long minutes = 0;
                for (Object item : list) {
                    // Modes 5 to 8 each sum one seconds field over a list of Stat, adding each
                    // item's seconds divided by 60 into a long total that is returned boxed. An
                    // empty list gives 0, and a null state throws when iterated.
                    minutes += ((Stat) item).getDigitalSeconds() / 60;
                }
                return minutes;
            case 6:
                List list2 = (List) this.state.getValue();
                long minutes2 = 0;
                for (Object item2 : list2) {
                    minutes2 += ((Stat) item2).getAudioSeconds() / 60;
                }
                return minutes2;
            case 7:
                List list3 = (List) this.state.getValue();
                long minutes3 = 0;
                for (Object item3 : list3) {
                    minutes3 += ((Stat) item3).getPaperSeconds() / 60;
                }
                return minutes3;
            case 8:
                List list4 = (List) this.state.getValue();
                long minutes4 = 0;
                for (Object item4 : list4) {
                    minutes4 += ((Stat) item4).getListenAndReadSeconds() / 60;
                }
                return minutes4;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                Interval interval2 = ((CommunitySettings) this.state.getValue()).getInterval();
                if (interval2 != null) {
                    vd.c formatter2 = org.joda.time.format.a_2.a("dd/MM/yy");
                    String range2 = StringBuilderExt.join(formatter2.c(interval2.getStart().toLocalDate()), " - ", formatter2.c(interval2.getEnd().toLocalDate()));
                    if (range2 != null) {
                        return range2;
                    }
                }
                return "";
            case 11:
                // Modes 11 to 14 store a StatLabel: Name, LixAvg, WordPrMin and TotalMin, in that
                // order.
                this.state.setValue(StatLabel.Name);
                return unit;
            case 12:
                this.state.setValue(StatLabel.LixAvg);
                return unit;
            case 13:
                this.state.setValue(StatLabel.WordPrMin);
                return unit;
            case 14:
                this.state.setValue(StatLabel.TotalMin);
                return unit;
            case 15:
                this.state.setValue(null);
                return unit;
            case 16:
                CanLoanResponseItem canLoanResponseItem = (CanLoanResponseItem) this.state.getValue();
                // True only when the state holds a non-null CanLoanResponseItem whose getCanLoan
                // is LoanResponseType.Loanable; a null state gives false.
                return (canLoanResponseItem != null ? canLoanResponseItem.getCanLoan() : null) == LoanResponseType.Loanable;
            case 17:
                this.state.setValue(null);
                return unit;
            case 18:
                this.state.setValue(null);
                return unit;
            case 19:
                this.state.setValue(null);
                return unit;
            case 20:
                this.state.setValue(null);
                return unit;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                // True when the string has exactly 8 characters, so "12345678" passes and
                // "1234567" does not; a null state throws a NullPointerException.
                return Boolean.valueOf(((String) this.state.getValue()).length() == 8);
            case 23:
                this.state.setValue(null);
                return unit;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                a0_2 mutableState2 = this.state;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                a0_2 mutableState3 = this.state;
                mutableState3.setValue(!((Boolean) mutableState3.getValue()).booleanValue());
                return unit;
        }
    }
}
