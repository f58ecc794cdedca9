/*
 * Handles a boolean selection. It stores the value in firstFlow, writes the inverse to secondFlow,
 * then calls AppHelpers.restartTimerIfChanged with the remaining captured values and returns Unit.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

import java.util.List;

public final class StateChangeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final D0.a0_2 firstFlow;
    public final D0.a0_2 secondFlow;
    public final D0.X0_2 timerRef;
    public final D0.a0_2 thirdFlow;
    public final D0.a0_2 fourthFlow;
    public final List items;
    public final D0.a0_2 fifthFlow;
    public final int index;
    public final D0.a0_2 sixthFlow;
    public final Lc.e_2 scope;
    public final D0.a0_2 seventhFlow;
    public final D0.a0_2 eighthFlow;

    /**
     * index comes first and timerRef, scope and items come last in this constructor, unlike the
     * field order, and the restartTimerIfChanged call uses yet another order.
     */
    public StateChangeHandler(int index, D0.a0_2 firstFlow, D0.a0_2 secondFlow,
                       D0.a0_2 thirdFlow, D0.a0_2 fourthFlow,
                       D0.a0_2 fifthFlow, D0.a0_2 sixthFlow, D0.a0_2 seventhFlow,
                       D0.a0_2 eighthFlow, D0.X0_2 timerRef, Lc.e_2 scope,
                       List items) {
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.timerRef = timerRef;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.items = items;
        this.fifthFlow = fifthFlow;
        this.index = index;
        this.sixthFlow = sixthFlow;
        this.scope = scope;
        this.seventhFlow = seventhFlow;
        this.eighthFlow = eighthFlow;
    }

    @Override
    public final Object invoke(Object selected) {
        Boolean state = (Boolean) selected;
        // getClass throws NullPointerException for a null selection before any flow is written.
        state.getClass();
        D0.a0_2 first = firstFlow;
        first.setValue(state);
        // The inverse is taken from firstFlow's value after the write, not from state directly;
        // selecting true gives firstFlow true and secondFlow false.
        Boolean inverted = !((Boolean) first.getValue());
        secondFlow.setValue(inverted);
        AppHelpers.restartTimerIfChanged(timerRef, thirdFlow, fourthFlow, items,
                fifthFlow, index, sixthFlow, scope, seventhFlow, eighthFlow);
        return kotlin.Unit.INSTANCE;
    }
}
