/*
 * Composable lambda that holds a period's item list, a list state, the selected index, a chart
 * type, a selection callback, a refresh callback and loading and empty flags. It replays them into
 * one screen call each time it is invoked with a composer.
 */
package app.groups.ui;

import app.group.ChartType;
import com.dorbelia.core.models.StatsPeriod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;
import state.BookListState;

public final class StatsPeriodContent2 implements Function2<Object, Object, Object> {
    public final List items;
    public final StatsPeriod period;
    public final BookListState viewModel;
    public final int selectedIndex;
    /**
     * Holds the ChartType given to the constructor, passed through unchanged.
     */
    public final ChartType sortOrder;
    public final Function0 onSelect;
    public final Function1 onRefresh;
    public final boolean loading;
    public final boolean empty;
    public final int flags;

    public StatsPeriodContent2(List list, StatsPeriod period, BookListState bookListState, int selectedIndex, ChartType chartType, Function0 function0, Function1 function1, boolean z, boolean z2, int i) {
        this.items = list;
        this.period = period;
        this.viewModel = bookListState;
        this.selectedIndex = selectedIndex;
        this.sortOrder = chartType;
        this.onSelect = function0;
        this.onRefresh = function1;
        this.loading = z;
        this.empty = z2;
        this.flags = i;
    }

    public final void invoke(Composer composer, int i) {
        // The nine captured values go in constructor order before the composer; flags gets its low
        // bit set and passes through ComposeHelper.updateChangedFlags, while the incoming mask i
        // is not forwarded.
        com.bumptech.glide.d_2.w(this.items, this.period, this.viewModel, this.selectedIndex, this.sortOrder, this.onSelect, this.onRefresh, this.loading, this.empty, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer, or the cast throws ClassCastException.
        invoke((Composer) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }
}
