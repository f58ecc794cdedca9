/*
 * Zero-argument callback that records a chart choice in shared state and then reports it. It
 * chooses bar or circle from the mode fixed at construction and returns Unit.
 */
package app.groups.ui;

import app.group.ChartType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.MutableState;

public final class ChartTypeToggle implements Function0<Object> {
    public final int mode;
    public final Function2 onSelect;
    public final MutableState selectedState;

    public ChartTypeToggle(Function2 onSelect, MutableState selectedState, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    /**
     * Writes index 0 to the state before calling onSelect with (0, Bar), so the callback sees the
     * new selection already stored.
     */
    private static void selectBar(Function2 onSelect, MutableState selectedState) {
        selectedState.setValue(Integer.valueOf(0));
        onSelect.invoke(Integer.valueOf(0), ChartType.Bar);
    }

    /**
     * Mirror of selectBar using index 1 and Circle, with the same state-then-callback order.
     */
    private static void selectCircle(Function2 onSelect, MutableState selectedState) {
        selectedState.setValue(Integer.valueOf(1));
        onSelect.invoke(Integer.valueOf(1), ChartType.Circle);
    }

    @Override
    public final Object invoke() {
        // Mode 0 switches to the bar chart, any other mode to the circle chart
        switch (mode) {
            case 0:
                selectBar(this.onSelect, this.selectedState);
                return Unit.INSTANCE;
            default:
                selectCircle(this.onSelect, this.selectedState);
                return Unit.INSTANCE;
        }
    }
}
